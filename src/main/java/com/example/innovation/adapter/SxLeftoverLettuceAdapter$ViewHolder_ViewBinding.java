/*
 * Binds the five text views of a leftover-vegetable ledger row to its holder, then releases them.
 * The constructor fills the holder from the row's view tree. unbind drops the holder reference and
 * every field, and it is allowed only once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SxLeftoverLettuceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SxLeftoverLettuceAdapter.ViewHolder target;

  public SxLeftoverLettuceAdapter$ViewHolder_ViewBinding(SxLeftoverLettuceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when an id is missing or names a view of another type, so the row layout
    // needs all five ids.
    target.tvAccountDate = Utils.findRequiredViewAsType(source, R.id.tv_account_date, "field 'tvAccountDate'", TextView.class);
    target.tvChargePerson = Utils.findRequiredViewAsType(source, R.id.tv_charge_person, "field 'tvChargePerson'", TextView.class);
    target.tvMealTimes = Utils.findRequiredViewAsType(source, R.id.tv_meal_times, "field 'tvMealTimes'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    SxLeftoverLettuceAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountDate = null;
    target.tvChargePerson = null;
    target.tvMealTimes = null;
    target.tvSurplus = null;
    target.tvType = null;
  }
}
