/*
 * Wires a CoreTemperatureListAdapter.ViewHolder to its item view. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding, and this constructor
 * looks up six TextViews by id and stores them in the holder's fields. findRequiredViewAsType
 * throws when a view is missing or of another type, so the layout must keep these ids; unbind
 * releases the fields again.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class CoreTemperatureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoreTemperatureListAdapter.ViewHolder target;

  @UiThread
  public CoreTemperatureListAdapter$ViewHolder_ViewBinding(CoreTemperatureListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTimeCheck = Utils.findRequiredViewAsType(source, R.id.tv_time_check, "field 'tvTimeCheck'", TextView.class);
    target.tvTimeRecipes = Utils.findRequiredViewAsType(source, R.id.tv_time_recipes, "field 'tvTimeRecipes'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvStatus'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvMealTimes = Utils.findRequiredViewAsType(source, R.id.tv_check_meal_times, "field 'tvMealTimes'", TextView.class);
    target.tvCheckTemp = Utils.findRequiredViewAsType(source, R.id.tv_check_temp, "field 'tvCheckTemp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreTemperatureListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above
    // instead of quietly repeating.
    this.target = null;

    target.tvTimeCheck = null;
    target.tvTimeRecipes = null;
    target.tvStatus = null;
    target.tvFoodName = null;
    target.tvMealTimes = null;
    target.tvCheckTemp = null;
  }
}
