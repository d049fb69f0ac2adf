/*
 * Connects NBMoreSwitchAddActivity's views and clicks in ButterKnife's generated form. The
 * constructor looks up the name field and the scan icon, and sends taps on the scan icon and the
 * next button to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class NBMoreSwitchAddActivity_ViewBinding implements Unbinder {
  private NBMoreSwitchAddActivity target;

  private View ivScanView;

  private View btnNextView;

  @UiThread
  public NBMoreSwitchAddActivity_ViewBinding(NBMoreSwitchAddActivity target) {
    // The one-argument form searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBMoreSwitchAddActivity_ViewBinding(final NBMoreSwitchAddActivity target, View source) {
    this.target = target;

    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button has no field in the activity; its view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NBMoreSwitchAddActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceName = null;
    target.ivScan = null;

    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
