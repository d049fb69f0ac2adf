/*
 * Wires a ReserveTimeSetingListAdapter row holder to its views. The constructor finds the week
 * label, the edit label and the time grid in the row view and stores them on the holder, and
 * unbind clears them again.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ReserveTimeSetingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReserveTimeSetingListAdapter.ViewHolder target;

  public ReserveTimeSetingListAdapter$ViewHolder_ViewBinding(ReserveTimeSetingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // message names the field.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.ryTime = Utils.findRequiredViewAsType(source, R.id.recycler_view_time, "field 'ryTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReserveTimeSetingListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvEdit = null;
    target.ryTime = null;
  }
}
