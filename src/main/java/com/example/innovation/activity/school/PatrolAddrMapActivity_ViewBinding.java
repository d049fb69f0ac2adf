/*
 * Binds the MapView with id bmapView into PatrolAddrMapActivity's mapView field. When no source
 * view is given, the lookup runs on the window's decor view. unbind clears both the field and the
 * stored target.
 */
package com.example.innovation.activity.school;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.innovation.R;

public class PatrolAddrMapActivity_ViewBinding implements Unbinder {
  private PatrolAddrMapActivity target;

  public PatrolAddrMapActivity_ViewBinding(PatrolAddrMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatrolAddrMapActivity_ViewBinding(PatrolAddrMapActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    PatrolAddrMapActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
