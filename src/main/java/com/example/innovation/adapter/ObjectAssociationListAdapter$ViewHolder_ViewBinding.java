/*
 * Binds the five TextView fields of ObjectAssociationListAdapter.ViewHolder to views in an item
 * layout and clears them again. The constructor looks up each view by id in source and fails if
 * one is missing or has the wrong type. unbind nulls the fields and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ObjectAssociationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ObjectAssociationListAdapter.ViewHolder target;

  public ObjectAssociationListAdapter$ViewHolder_ViewBinding(
      ObjectAssociationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent from the layout.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvType'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvId'", TextView.class);
    target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_device_scene, "field 'tvScene'", TextView.class);
  }

  @Override
  public void unbind() {
    ObjectAssociationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvName = null;
    target.tvType = null;
    target.tvId = null;
    target.tvScene = null;
  }
}
