/*
 * Binds a ReunionDinnerAdapter row holder to its views. The constructor fetches the table block
 * and the time, type, tables, rooms, chefs and waiters text views from the row and stores them on
 * the holder, and unbind clears each of those fields.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ReunionDinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReunionDinnerAdapter.ViewHolder target;

  public ReunionDinnerAdapter$ViewHolder_ViewBinding(ReunionDinnerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is not found under source or the view found has another type,
    // and the message names the holder field.
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'mTableLayout'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTables = Utils.findRequiredViewAsType(source, R.id.tv_tables, "field 'mTvTables'", TextView.class);
    target.mTvRooms = Utils.findRequiredViewAsType(source, R.id.tv_rooms, "field 'mTvRooms'", TextView.class);
    target.mTvChefs = Utils.findRequiredViewAsType(source, R.id.tv_chefs, "field 'mTvChefs'", TextView.class);
    target.mTvWaiters = Utils.findRequiredViewAsType(source, R.id.tv_waiters, "field 'mTvWaiters'", TextView.class);
  }

  @Override
  public void unbind() {
    ReunionDinnerAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableLayout = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvTables = null;
    target.mTvRooms = null;
    target.mTvChefs = null;
    target.mTvWaiters = null;
  }
}
