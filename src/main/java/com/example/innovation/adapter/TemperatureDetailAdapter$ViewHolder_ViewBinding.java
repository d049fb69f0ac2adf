/*
 * Looks up each view that TemperatureDetailAdapter.ViewHolder uses in one inflated row and stores
 * it in the holder's fields, then clears those fields again in unbind. The constructor has to run
 * with the row view before any holder field is read. After one unbind the binding keeps no holder
 * and can't be reused.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class TemperatureDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TemperatureDetailAdapter.ViewHolder target;

  @UiThread
  public TemperatureDetailAdapter$ViewHolder_ViewBinding(TemperatureDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // message names the field. The layout ids and the field types must therefore stay in step.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_room_name, "field 'tvRoomName'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_percentage, "field 'tvPercentage'", TextView.class);
    target.tvNormalTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_normal_temperature, "field 'tvNormalTemperature'", TextView.class);
    target.tvNormalEnergy = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_normal_energy, "field 'tvNormalEnergy'", TextView.class);
    target.tvNormalHunmidity = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_normal_hunmidity, "field 'tvNormalHunmidity'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_temperature, "field 'tvTemperature'", TextView.class);
    target.tvHunmidity = Utils.findRequiredViewAsType(source, R.id.tv_temperature_list_hunmidity, "field 'tvHunmidity'", TextView.class);
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'lyRoot'", LinearLayout.class);
    target.llCurrentHun = Utils.findRequiredViewAsType(source, R.id.ll_current_hunmidity, "field 'llCurrentHun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvRoomName = null;
    target.tvPercentage = null;
    target.tvNormalTemperature = null;
    target.tvNormalEnergy = null;
    target.tvNormalHunmidity = null;
    target.tvTemperature = null;
    target.tvHunmidity = null;
    target.lyRoot = null;
    target.llCurrentHun = null;
  }
}
