/*
 * Connects a WarningTimeSelectWheel to the views of its inflated layout. It fills the target's
 * button, title and wheel fields from the source view and sends button clicks to the target's
 * cancel and confirm. The two button views are held so their click listeners can be removed later.
 * unbind nulls every bound field of the target and throws if it is called again.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

public class WarningTimeSelectWheel_ViewBinding implements Unbinder {
  private WarningTimeSelectWheel target;

  private View cancelButtonView;

  private View confirmButtonView;

  public WarningTimeSelectWheel_ViewBinding(final WarningTimeSelectWheel target, View source) {
    this.target = target;

    View view;
    // Lookup fails with the quoted field and method names if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'cancel'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirm'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    // Debouncing drops a rapid repeat click, so a double tap on the confirm button does not report
    // the time twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mHourWheel = Utils.findRequiredViewAsType(source, R.id.hour_wheel, "field 'mHourWheel'", MyWheelView.class);
    target.mMinuteWheel = Utils.findRequiredViewAsType(source, R.id.minute_wheel, "field 'mMinuteWheel'", MyWheelView.class);
  }

  @Override
  public void unbind() {
    WarningTimeSelectWheel target = this.target;
    // The target reference is cleared on the first call, so a repeat call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.confirmButton = null;
    target.mTitle = null;
    target.mHourWheel = null;
    target.mMinuteWheel = null;

    // Detaching the listeners means clicks on the retained views no longer reach the released
    // target.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
