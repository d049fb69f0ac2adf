package com.example.innovation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the @BindView fields and @OnClick methods of ReserveSetActivity to the views of its layout.
 */
public class ReserveSetActivity_ViewBinding implements Unbinder {
  private ReserveSetActivity target;

  @UiThread
  public ReserveSetActivity_ViewBinding(ReserveSetActivity target) {
    // Binds against the decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveSetActivity_ViewBinding(ReserveSetActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or of another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveSetActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
