/*
 * Binds the four text views of PatrolRecordAdapter.ViewHolder (tvName, tvDate, tvAddr and tvTimes)
 * from the item layout. unbind clears them again and rejects a second call.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PatrolRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolRecordAdapter.ViewHolder target;

  @UiThread
  public PatrolRecordAdapter$ViewHolder_ViewBinding(PatrolRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the layout lacks that id or the view
    // is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_patrol_date, "field 'tvDate'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr, "field 'tvAddr'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_patrol_times, "field 'tvTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolRecordAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvAddr = null;
    target.tvTimes = null;
  }
}
