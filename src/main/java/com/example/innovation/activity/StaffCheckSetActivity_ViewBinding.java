package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of StaffCheckSetActivity to the views of its layout.
 */
public class StaffCheckSetActivity_ViewBinding implements Unbinder {
  private StaffCheckSetActivity target;

  /**
   * Click views are kept only so unbind can remove their listeners.
   */
  private View tvChargeView;
  private View tvSureView;

  @UiThread
  public StaffCheckSetActivity_ViewBinding(StaffCheckSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCheckSetActivity_ViewBinding(final StaffCheckSetActivity target, View source) {
    this.target = target;

    // tv_charge is both a field and a click target. It is found once, then cast for the field.
    View view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    tvChargeView = view;
    // The debouncing listener ignores a rapid repeat tap, so onViewClicked is not run twice for
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sure has no field. It only forwards clicks.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffCheckSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCharge = null;

    // Removes the listeners, whose anonymous classes capture target, so the views no longer hold
    // the activity.
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
