/*
 * Finds the start-time and end-time texts and the add and delete buttons in a
 * TemperatureWarningSetAdapter row and stores them in its ViewHolder. unbind nulls those fields
 * again, and a second unbind throws IllegalStateException.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class TemperatureWarningSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TemperatureWarningSetAdapter.ViewHolder target;

  @UiThread
  public TemperatureWarningSetAdapter$ViewHolder_ViewBinding(
      TemperatureWarningSetAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once and names the field in the message.
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStarttime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureWarningSetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStarttime = null;
    target.tvEndTime = null;
    target.rlAdd = null;
    target.rlDel = null;
  }
}
