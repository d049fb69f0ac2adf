/*
 * Connects CqNlDeviceAddSuccessActivity's annotated view fields and its confirm handler to the
 * views under a root view. The one-argument constructor uses the window's decor view as that root.
 * The two-argument constructor looks up each required view by id, stores it on the target, and
 * routes btn_confirm clicks to onViewClicked through a debouncing listener. unbind clears the same
 * fields and the listener, and works only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CqNlDeviceAddSuccessActivity_ViewBinding implements Unbinder {
  private CqNlDeviceAddSuccessActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View viewBtnConfirm;

  public CqNlDeviceAddSuccessActivity_ViewBinding(CqNlDeviceAddSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CqNlDeviceAddSuccessActivity_ViewBinding(final CqNlDeviceAddSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error reported when the view is missing or of
    // the wrong type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etName'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.etTempStart = Utils.findRequiredViewAsType(source, R.id.et_temperature_start, "field 'etTempStart'", EditText.class);
    target.etTempEnd = Utils.findRequiredViewAsType(source, R.id.et_temperature_end, "field 'etTempEnd'", EditText.class);
    target.etHumStart = Utils.findRequiredViewAsType(source, R.id.et_humidity_start, "field 'etHumStart'", EditText.class);
    target.etHumEnd = Utils.findRequiredViewAsType(source, R.id.et_humidity_end, "field 'etHumEnd'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    // Repeated taps in quick succession are debounced before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CqNlDeviceAddSuccessActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.flowLayout = null;
    target.etTempStart = null;
    target.etTempEnd = null;
    target.etHumStart = null;
    target.etHumEnd = null;
    target.photoRecyclerView = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
