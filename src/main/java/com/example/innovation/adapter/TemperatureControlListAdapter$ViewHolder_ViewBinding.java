/*
 * Ties the nine views of a temperature list row, including the llCurrentHun layout, to the fields
 * of TemperatureControlListAdapter.ViewHolder. The constructor looks up each view under source by
 * id and stores it in the holder. unbind clears every field after first nulling its own target, so
 * calling it a second time throws.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class TemperatureControlListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and emptied by unbind. A null value marks the bindings as already
   * cleared.
   */
  private TemperatureControlListAdapter.ViewHolder target;

  public TemperatureControlListAdapter$ViewHolder_ViewBinding(
      TemperatureControlListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or is not of the requested class.
    // The quoted name appears in that error.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_room_name, "field 'tvRoomName'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_percentage, "field 'tvPercentage'", TextView.class);
    target.tvNormalTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_normal_temperature, "field 'tvNormalTemperature'", TextView.class);
    target.tvNormalEnergy = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_normal_energy, "field 'tvNormalEnergy'", TextView.class);
    target.tvNormalHunmidity = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_normal_hunmidity, "field 'tvNormalHunmidity'", TextView.class);
    target.tvTemperatureScene = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_scene, "field 'tvTemperatureScene'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_temperature, "field 'tvTemperature'", TextView.class);
    target.tvHunmidity = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_hunmidity, "field 'tvHunmidity'", TextView.class);
    target.llCurrentHun = Utils.findRequiredViewAsType(source, R.id.ll_current_hunmidity, "field 'llCurrentHun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemperatureControlListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.tvPercentage = null;
    target.tvNormalTemperature = null;
    target.tvNormalEnergy = null;
    target.tvNormalHunmidity = null;
    target.tvTemperatureScene = null;
    target.tvTemperature = null;
    target.tvHunmidity = null;
    target.llCurrentHun = null;
  }
}
