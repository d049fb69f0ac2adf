package com.example.innovation.activity.school;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the @BindView fields and @OnClick methods of PatrolManagementRecordActivity to the views of its layout.
 */
public class PatrolManagementRecordActivity_ViewBinding implements Unbinder {
  private PatrolManagementRecordActivity target;

  @UiThread
  public PatrolManagementRecordActivity_ViewBinding(PatrolManagementRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolManagementRecordActivity_ViewBinding(PatrolManagementRecordActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManagementRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
