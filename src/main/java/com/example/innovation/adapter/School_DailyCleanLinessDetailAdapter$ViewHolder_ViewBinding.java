/*
 * Connects the six view fields of the daily-cleaning ViewHolder to their child views in the row
 * layout, and clears them on unbind. The constructor looks up each id in the source view and casts
 * it to TextView, or to RecyclerView for the image grid. unbind may run only once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class School_DailyCleanLinessDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private School_DailyCleanLinessDetailAdapter.ViewHolder target;

  public School_DailyCleanLinessDetailAdapter$ViewHolder_ViewBinding(
      School_DailyCleanLinessDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.tvCleanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_time, "field 'tvCleanTime'", TextView.class);
    target.tvCleanPerson = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_person, "field 'tvCleanPerson'", TextView.class);
    target.tvCleanRoom = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_room, "field 'tvCleanRoom'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_remark, "field 'tvRemark'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'pic'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    School_DailyCleanLinessDetailAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCleanTime = null;
    target.tvCleanPerson = null;
    target.tvCleanRoom = null;
    target.tvRemark = null;
    target.pic = null;
    target.tvType = null;
  }
}
