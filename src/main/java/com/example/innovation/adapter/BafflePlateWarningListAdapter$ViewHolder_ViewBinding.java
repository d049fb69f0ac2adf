/*
 * Resolves the five views of a warned baffle plate device row: icon, name, state, open time and
 * battery text. The constructor writes them into the ViewHolder and unbind nulls them. Each lookup
 * throws, naming the field, when its id is absent or of another class.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class BafflePlateWarningListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BafflePlateWarningListAdapter.ViewHolder target;

  @UiThread
  public BafflePlateWarningListAdapter$ViewHolder_ViewBinding(BafflePlateWarningListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_warning_baffle_plate_icon, "field 'ivIcon'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_warning_baffle_plate_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_warning_baffle_plate_device_state, "field 'tvDeviceState'", TextView.class);
    target.tvDeviceOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_baffle_plate_device_open_time, "field 'tvDeviceOpenTime'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_warning_baffle_plate_device_battery, "field 'tvBattery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BafflePlateWarningListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind hit the check above and throw.
    this.target = null;

    target.ivIcon = null;
    target.tvDeviceName = null;
    target.tvDeviceState = null;
    target.tvDeviceOpenTime = null;
    target.tvBattery = null;
  }
}
