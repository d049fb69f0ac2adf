/*
 * ButterKnife binding for DevSetAdapter.ViewHolder: the constructor looks up four views by id
 * inside the row view and stores them in the holder's fields, and unbind clears those fields.
 * ViewHolder's constructor creates one through ButterKnife.bind, so it must run before any field
 * is read.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class DevSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevSetAdapter.ViewHolder target;

  public DevSetAdapter$ViewHolder_ViewBinding(DevSetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the row layout or the
    // view is not of the given class, so the layout must contain all four ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
  }

  @Override
  public void unbind() {
    DevSetAdapter.ViewHolder target = this.target;
    // this.target is nulled before the fields are cleared, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCamera = null;
    target.etTime = null;
    target.tvReset = null;
  }
}
