/*
 * Finds the time, repeat-days and action texts and the on/off SwitchButton in a TimingListAdapter
 * row and stores them in its ViewHolder. unbind clears those fields, and calling it a second time
 * throws IllegalStateException.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.kyleduo.switchbutton.SwitchButton;

public class TimingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimingListAdapter.ViewHolder target;

  @UiThread
  public TimingListAdapter$ViewHolder_ViewBinding(TimingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTimingTime = Utils.findRequiredViewAsType(source, R.id.tv_timing_time, "field 'tvTimingTime'", TextView.class);
    target.tvTimingStatus = Utils.findRequiredViewAsType(source, R.id.tv_timing_status, "field 'tvTimingStatus'", TextView.class);
    // The switch is a SwitchButton from the kyleduo library, so the view under this id must be of
    // that type or the lookup throws.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_on_off, "field 'switchButton'", SwitchButton.class);
    target.tvTimingIsOpen = Utils.findRequiredViewAsType(source, R.id.tv_timing_is_open, "field 'tvTimingIsOpen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimingTime = null;
    target.tvTimingStatus = null;
    target.switchButton = null;
    target.tvTimingIsOpen = null;
  }
}
