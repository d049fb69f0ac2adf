/*
 * Binds the item name and camera TextViews of a CameraSetAdapter.ViewHolder from its row view.
 * Unbind nulls both fields and the target, and a second unbind throws.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class CameraSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CameraSetAdapter.ViewHolder target;

  @UiThread
  public CameraSetAdapter$ViewHolder_ViewBinding(CameraSetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from source or is not a TextView, naming the field in the
    // message.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItem'", TextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CameraSetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvCamera = null;
  }
}
