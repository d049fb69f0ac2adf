/*
 * Binds DeviceWifiBindActivity's six view fields to their layout ids under a root view and routes
 * clicks on the retry and cancel buttons to onViewClicked; unbind undoes both. The one-argument
 * constructor takes the window's decor view as root, so the activity's content view must already
 * be set.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.circleprogress.CircleProgressView;

public class DeviceWifiBindActivity_ViewBinding implements Unbinder {
  private DeviceWifiBindActivity target;

  private View btnAgainConfirmView;

  private View tvCancelView;

  public DeviceWifiBindActivity_ViewBinding(DeviceWifiBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceWifiBindActivity_ViewBinding(final DeviceWifiBindActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.tvNetTip = Utils.findRequiredViewAsType(source, R.id.network_tip, "field 'tvNetTip'", TextView.class);
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'mCircleView'", CircleProgressView.class);
    target.tvDevFind = Utils.findRequiredViewAsType(source, R.id.tv_dev_find, "field 'tvDevFind'", TextView.class);
    target.tvBindSucess = Utils.findRequiredViewAsType(source, R.id.tv_bind_success, "field 'tvBindSucess'", TextView.class);
    target.tvDevInit = Utils.findRequiredViewAsType(source, R.id.tv_device_init, "field 'tvDevInit'", TextView.class);
    target.rlFail = Utils.findRequiredViewAsType(source, R.id.rl_fail, "field 'rlFail'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_again_confirm, "method 'onViewClicked'");
    btnAgainConfirmView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceWifiBindActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetTip = null;
    target.mCircleView = null;
    target.tvDevFind = null;
    target.tvBindSucess = null;
    target.tvDevInit = null;
    target.rlFail = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    btnAgainConfirmView.setOnClickListener(null);
    btnAgainConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
