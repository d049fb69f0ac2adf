/*
 * Binds the activity's annotated view fields to views found under a root view, and routes clicks
 * on the camera-selection text and the confirm button to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and listeners so
 * nothing keeps a reference to the activity, and calling it a second time throws.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CqHighPowerDeviceAddSuccessActivity_ViewBinding implements Unbinder {
  private CqHighPowerDeviceAddSuccessActivity target;

  private View tvSelectCameraView;

  private View btnConfirmView;

  public CqHighPowerDeviceAddSuccessActivity_ViewBinding(
      CqHighPowerDeviceAddSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CqHighPowerDeviceAddSuccessActivity_ViewBinding(
      final CqHighPowerDeviceAddSuccessActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has the wrong type, and the quoted
    // description names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etName'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_camera, "field 'tvSelectCamera' and method 'onViewClicked'");
    target.tvSelectCamera = Utils.castView(view, R.id.tv_select_camera, "field 'tvSelectCamera'", TextView.class);
    tvSelectCameraView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CqHighPowerDeviceAddSuccessActivity target = this.target;
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.flowLayout = null;
    target.tvSelectCamera = null;
    target.photoRecyclerView = null;

    // Clearing the click listeners stops the views from holding the target through the anonymous
    // listeners.
    tvSelectCameraView.setOnClickListener(null);
    tvSelectCameraView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
