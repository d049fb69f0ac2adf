package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the @BindView fields and @OnClick methods of InspectPublicityActivity to the views of its layout.
 */
public class InspectPublicityActivity_ViewBinding implements Unbinder {
  private InspectPublicityActivity target;

  @UiThread
  public InspectPublicityActivity_ViewBinding(InspectPublicityActivity target) {
    // Binding against the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectPublicityActivity_ViewBinding(InspectPublicityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so layout
    // changes fail at bind time.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectPublicityActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the activity from holding its views after unbinding.
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTvTitle = null;
  }
}
