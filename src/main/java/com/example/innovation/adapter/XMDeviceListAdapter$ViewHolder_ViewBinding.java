/*
 * Connects a device-list row holder to its layout: the constructor looks up the four TextViews by
 * id in the row view and stores them on the holder, and unbind clears them again.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class XMDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XMDeviceListAdapter.ViewHolder target;

  public XMDeviceListAdapter$ViewHolder_ViewBinding(XMDeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view is
    // not a TextView.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvType'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvSn'", TextView.class);
  }

  @Override
  public void unbind() {
    XMDeviceListAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvName = null;
    target.tvType = null;
    target.tvSn = null;
  }
}
