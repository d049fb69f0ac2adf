/*
 * ButterKnife binding for DeviceOftenTypeAdapter.ViewHolder: it finds the single TextView
 * tv_device_type in the row and stores it as tvName, and unbind sets the field back to null.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class DeviceOftenTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceOftenTypeAdapter.ViewHolder target;

  public DeviceOftenTypeAdapter$ViewHolder_ViewBinding(DeviceOftenTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceOftenTypeAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
