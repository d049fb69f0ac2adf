/*
 * Connects XMDeviceBindSuccessActivity's name and serial fields and its scan and copy icons to
 * their layout views. It routes clicks on the scan, copy and confirm views to onClickedView. The
 * one-argument constructor uses the activity's window decor view as the lookup root. The three
 * clicked views are kept so that unbind can detach their listeners and null the activity's view
 * fields.
 */
package com.example.innovation.video.xm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class XMDeviceBindSuccessActivity_ViewBinding implements Unbinder {
  private XMDeviceBindSuccessActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View scanClickView;

  private View copyClickView;

  private View confirmClickView;

  public XMDeviceBindSuccessActivity_ViewBinding(XMDeviceBindSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XMDeviceBindSuccessActivity_ViewBinding(final XMDeviceBindSuccessActivity target,
      View source) {
    this.target = target;

    // The required lookups throw if the view is absent from the layout or has a different type.
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", EditText.class);
    View view;
    // A single lookup supplies both the field and the click target.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClickedView'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    scanClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so repeated taps do not start overlapping operations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onClickedView'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The confirm button has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickedView'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XMDeviceBindSuccessActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceName = null;
    target.tvDeviceSn = null;
    target.ivScan = null;
    target.ivCopy = null;

    // Removing the listeners drops the references they hold to the activity.
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
