/*
 * Connects a TimeSelectWheel to its inflated layout. It finds the two buttons, the title and the
 * two wheels in the source view and assigns them to the target's package-visible fields. It routes
 * button clicks to cancel and confirm. The button views are kept so that unbind can detach their
 * listeners; unbind also clears the target's fields and may run only once.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

public class TimeSelectWheel_ViewBinding implements Unbinder {
  private TimeSelectWheel target;

  private View cancelButtonView;

  private View confirmButtonView;

  public TimeSelectWheel_ViewBinding(final TimeSelectWheel target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'cancel'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap does not run cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirm'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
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
    TimeSelectWheel target = this.target;
    // A second unbind fails here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.confirmButton = null;
    target.mTitle = null;
    target.mHourWheel = null;
    target.mMinuteWheel = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
