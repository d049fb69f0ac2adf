/*
 * Binds and releases the four text views of a LeftoverLettuceAdapter row holder: ledger date,
 * person in charge, meal times and the surplus flag. The constructor finds them by id in the row
 * view and stores them in the holder; unbind nulls them and forgets the holder.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class LeftoverLettuceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeftoverLettuceAdapter.ViewHolder target;

  @UiThread
  public LeftoverLettuceAdapter$ViewHolder_ViewBinding(LeftoverLettuceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAccountDate = Utils.findRequiredViewAsType(source, R.id.tv_account_date, "field 'tvAccountDate'", TextView.class);
    target.tvChargePerson = Utils.findRequiredViewAsType(source, R.id.tv_charge_person, "field 'tvChargePerson'", TextView.class);
    target.tvMealTimes = Utils.findRequiredViewAsType(source, R.id.tv_meal_times, "field 'tvMealTimes'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftoverLettuceAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountDate = null;
    target.tvChargePerson = null;
    target.tvMealTimes = null;
    target.tvSurplus = null;
  }
}
