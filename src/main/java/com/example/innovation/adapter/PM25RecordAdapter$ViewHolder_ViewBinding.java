/*
 * Binds the five text views of PM25RecordAdapter.ViewHolder from the item layout: the date, the
 * minimum and maximum temperature, and the minimum and maximum particulate readings. unbind nulls
 * the same fields again.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PM25RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PM25RecordAdapter.ViewHolder target;

  @UiThread
  public PM25RecordAdapter$ViewHolder_ViewBinding(PM25RecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not a
    // TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_pm25_date, "field 'tvDate'", TextView.class);
    target.tvMinTemp = Utils.findRequiredViewAsType(source, R.id.tv_pm25_min_temperature, "field 'tvMinTemp'", TextView.class);
    target.tvMaxTemp = Utils.findRequiredViewAsType(source, R.id.tv_pm25_max_temperature, "field 'tvMaxTemp'", TextView.class);
    target.tvMinPm = Utils.findRequiredViewAsType(source, R.id.tv_pm25_min_pm, "field 'tvMinPm'", TextView.class);
    target.tvMaxPm = Utils.findRequiredViewAsType(source, R.id.tv_pm25_max_pm, "field 'tvMaxPm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PM25RecordAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvMinTemp = null;
    target.tvMaxTemp = null;
    target.tvMinPm = null;
    target.tvMaxPm = null;
  }
}
