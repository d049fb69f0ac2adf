/*
 * Connects a DailyCleanLinessDetailAdapter.ViewHolder to its item layout. When ButterKnife.bind
 * runs in the holder's constructor, this constructor finds four TextViews and the photo
 * RecyclerView by id and stores them in the holder, throwing if any is missing or of the wrong
 * type. unbind sets the fields back to null and clears the target first, so calling it twice
 * throws.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class DailyCleanLinessDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyCleanLinessDetailAdapter.ViewHolder target;

  @UiThread
  public DailyCleanLinessDetailAdapter$ViewHolder_ViewBinding(DailyCleanLinessDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCleanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_time, "field 'tvCleanTime'", TextView.class);
    target.tvCleanPerson = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_person, "field 'tvCleanPerson'", TextView.class);
    target.tvCleanRoom = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_room, "field 'tvCleanRoom'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_remark, "field 'tvRemark'", TextView.class);
    // The photo list must be a RecyclerView because the adapter sets a grid layout manager and a
    // photo adapter on it.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'pic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCleanLinessDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCleanTime = null;
    target.tvCleanPerson = null;
    target.tvCleanRoom = null;
    target.tvRemark = null;
    target.pic = null;
  }
}
