/*
 * Connects the three text views of a timing-list row to NBTimingListAdapter.ViewHolder. The
 * constructor looks up each view by id in the row view and stores it in the holder.
 * Utils.findRequiredViewAsType fails when an id is missing or is not a TextView, and its message
 * names the field.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class NBTimingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NBTimingListAdapter.ViewHolder target;

  public NBTimingListAdapter$ViewHolder_ViewBinding(NBTimingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTimingTime = Utils.findRequiredViewAsType(source, R.id.tv_timing_time, "field 'tvTimingTime'", TextView.class);
    target.tvTimingStatus = Utils.findRequiredViewAsType(source, R.id.tv_timing_status, "field 'tvTimingStatus'", TextView.class);
    target.tvTimingIsOpen = Utils.findRequiredViewAsType(source, R.id.tv_timing_is_open, "field 'tvTimingIsOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    NBTimingListAdapter.ViewHolder target = this.target;
    // unbind works only once: it clears target, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimingTime = null;
    target.tvTimingStatus = null;
    target.tvTimingIsOpen = null;
  }
}
