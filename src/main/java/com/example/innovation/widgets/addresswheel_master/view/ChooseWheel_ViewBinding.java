/*
 * Binds a ChooseWheel to the views in choose_layout. The constructor finds both buttons and both
 * wheels by id in source, assigns them to the target's package-visible fields, and routes button
 * clicks to cancel and confirm through debounced listeners. unbind clears those fields and
 * listeners once; calling it again throws IllegalStateException.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

public class ChooseWheel_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which is how a second unbind call is detected.
   */
  private ChooseWheel target;

  /**
   * Cancel button view, held so unbind can remove its click listener.
   */
  private View view2131362111;

  /**
   * Confirm button view, held for the same reason.
   */
  private View view2131362194;

  public ChooseWheel_ViewBinding(final ChooseWheel target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'cancel'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    view2131362111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirm'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    view2131362194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // Only the views are stored; ChooseWheel registers itself as their change listener.
    target.provinceWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'provinceWheel'", MyWheelView.class);
    target.cityWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'cityWheel'", MyWheelView.class);
  }

  @Override
  public void unbind() {
    ChooseWheel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.confirmButton = null;
    target.provinceWheel = null;
    target.cityWheel = null;

    view2131362111.setOnClickListener(null);
    view2131362111 = null;
    view2131362194.setOnClickListener(null);
    view2131362194 = null;
  }
}
