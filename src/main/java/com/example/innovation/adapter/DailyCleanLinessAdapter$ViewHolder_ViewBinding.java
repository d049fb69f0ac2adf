/*
 * Binds the two TextViews of a DailyCleanLinessAdapter.ViewHolder by id when ButterKnife.bind runs
 * in the holder's constructor, throwing if either view is missing or of another type. unbind sets
 * them back to null and clears the target first, so a second unbind call throws instead of running
 * again.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class DailyCleanLinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyCleanLinessAdapter.ViewHolder target;

  @UiThread
  public DailyCleanLinessAdapter$ViewHolder_ViewBinding(DailyCleanLinessAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCleanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_time, "field 'tvCleanTime'", TextView.class);
    target.tvCleanRoom = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_clean_room, "field 'tvCleanRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCleanLinessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCleanTime = null;
    target.tvCleanRoom = null;
  }
}
