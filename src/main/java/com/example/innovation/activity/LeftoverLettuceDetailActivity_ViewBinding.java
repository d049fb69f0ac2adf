/*
 * Connects LeftoverLettuceDetailActivity's annotated fields to the views in its layout and later
 * clears them. The constructor looks up each view id under a root view and casts it to the field's
 * type, failing at once if a required view is missing. unbind nulls every field and may run only
 * once, because a second call throws IllegalStateException.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class LeftoverLettuceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check at the start of unbind relies on this to detect a
   * repeated call.
   */
  private LeftoverLettuceDetailActivity target;

  public LeftoverLettuceDetailActivity_ViewBinding(LeftoverLettuceDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LeftoverLettuceDetailActivity_ViewBinding(LeftoverLettuceDetailActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent or the view is
    // not a TextView.
    target.tvAccountDate = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_account_date, "field 'tvAccountDate'", TextView.class);
    target.tvChargePerson = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_charge_person, "field 'tvChargePerson'", TextView.class);
    target.tvMealTimes = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_meal_times, "field 'tvMealTimes'", TextView.class);
    target.tvSurplusFoods = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_surplus_foods, "field 'tvSurplusFoods'", TextView.class);
    target.tvWhetherSurplus = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_whether_surplus, "field 'tvWhetherSurplus'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_enter_time, "field 'tvEnterTime'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_out_time, "field 'tvOutTime'", TextView.class);
    target.tvHeatingTemperature = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_heating_temperature, "field 'tvHeatingTemperature'", TextView.class);
    target.tvHeatingTime = Utils.findRequiredViewAsType(source, R.id.tv_leftover_detail_heating_time, "field 'tvHeatingTime'", TextView.class);
    target.llSurpuls = Utils.findRequiredViewAsType(source, R.id.ll_surpuls, "field 'llSurpuls'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeftoverLettuceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; using them after unbind
    // would fail.
    target.tvAccountDate = null;
    target.tvChargePerson = null;
    target.tvMealTimes = null;
    target.tvSurplusFoods = null;
    target.tvWhetherSurplus = null;
    target.tvEnterTime = null;
    target.tvOutTime = null;
    target.tvHeatingTemperature = null;
    target.tvHeatingTime = null;
    target.llSurpuls = null;
  }
}
