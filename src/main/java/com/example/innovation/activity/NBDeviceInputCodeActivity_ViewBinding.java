package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of NBDeviceInputCodeActivity to the views of its layout.
 */
public class NBDeviceInputCodeActivity_ViewBinding implements Unbinder {
  private NBDeviceInputCodeActivity target;

  private View ivScanView;
  private View btnNextView;

  @UiThread
  public NBDeviceInputCodeActivity_ViewBinding(NBDeviceInputCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBDeviceInputCodeActivity_ViewBinding(final NBDeviceInputCodeActivity target, View source) {
    this.target = target;

    // The scan icon is both a field and a click target. Its view is kept in ivScanView so unbind
    // can remove the listener.
    View view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The next button has no field, only a click handler. Both clicks reach the same
    // onViewClicked, which must tell them apart by view id.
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
    NBDeviceInputCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.etDeviceName = null;
    target.tvSubTitle = null;

    // Listeners are removed after the fields are cleared. The stored views are nulled so the
    // binding holds no views.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
