/*
 * Binds the detail activity's views in ButterKnife style: each required view is found under a root
 * view and cast into the activity's field. The four clickable views (more, history, warning and
 * complete) all route to onViewClicked through debouncing listeners. unbind then clears the fields
 * and listeners, and it may run only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.kyleduo.switchbutton.SwitchButton;

public class GasSensorDetailActivity_ViewBinding implements Unbinder {
  private GasSensorDetailActivity target;

  private View lyMoreView;

  private View tvGasHisView;

  private View tvGasWarningView;

  private View tvCompleteView;

  public GasSensorDetailActivity_ViewBinding(GasSensorDetailActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GasSensorDetailActivity_ViewBinding(final GasSensorDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_gas_sensor_his, "field 'tvGasHis' and method 'onViewClicked'");
    target.tvGasHis = Utils.castView(view, R.id.tv_gas_sensor_his, "field 'tvGasHis'", TextView.class);
    tvGasHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gas_sensor_warning, "field 'tvGasWarning' and method 'onViewClicked'");
    target.tvGasWarning = Utils.castView(view, R.id.tv_gas_sensor_warning, "field 'tvGasWarning'", TextView.class);
    tvGasWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWarning = Utils.findRequiredViewAsType(source, R.id.rl_warning, "field 'rlWarning'", RelativeLayout.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_on_off, "field 'switchButton'", SwitchButton.class);
    // tv_complete only gets a click listener; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasSensorDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyMore = null;
    target.ivState = null;
    target.tvGasHis = null;
    target.tvGasWarning = null;
    target.rlWarning = null;
    target.switchButton = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    tvGasHisView.setOnClickListener(null);
    tvGasHisView = null;
    tvGasWarningView.setOnClickListener(null);
    tvGasWarningView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
