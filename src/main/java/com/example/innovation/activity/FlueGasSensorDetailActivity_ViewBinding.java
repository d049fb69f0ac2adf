/*
 * Connects FlueGasSensorDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id under the decor view or a given root, casts it to the
 * field's type, and gives the clickable ones debounced listeners that all forward to
 * onViewClicked. unbind clears those fields and listeners, and it can run only once.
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

public class FlueGasSensorDetailActivity_ViewBinding implements Unbinder {
  private FlueGasSensorDetailActivity target;

  private View lyMoreView;

  private View tvGasHisView;

  private View tvGasWarningView;

  private View tvCompleteView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public FlueGasSensorDetailActivity_ViewBinding(FlueGasSensorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlueGasSensorDetailActivity_ViewBinding(final FlueGasSensorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings only appear in the exception that Utils throws when a required view
    // is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    // Debouncing drops clicks that arrive too close together, so a quick double tap opens the
    // popup or history screen only once.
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
    // tv_complete has no field; only its listener is kept, so that unbind can detach it.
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
    FlueGasSensorDetailActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyMore = null;
    target.ivState = null;
    target.tvGasHis = null;
    target.tvGasWarning = null;
    target.rlWarning = null;
    target.switchButton = null;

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
