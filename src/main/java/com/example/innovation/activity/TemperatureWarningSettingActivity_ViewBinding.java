/*
 * Binds the warning-setting screen's views into TemperatureWarningSettingActivity's fields and
 * routes the confirm button's clicks to onViewClicked. Lookups run against the given root view and
 * fail on a missing id or wrong type. unbind clears the six fields, detaches the button's listener
 * and may run only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.kyleduo.switchbutton.SwitchButton;

public class TemperatureWarningSettingActivity_ViewBinding implements Unbinder {
  private TemperatureWarningSettingActivity target;

  private View btnSureView;

  /**
   * The decor view is the search root, so the activity's content view must be set first.
   */
  public TemperatureWarningSettingActivity_ViewBinding(TemperatureWarningSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureWarningSettingActivity_ViewBinding(
      final TemperatureWarningSettingActivity target, View source) {
    this.target = target;

    View view;
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_on_off, "field 'switchButton'", SwitchButton.class);
    target.llWarningOn = Utils.findRequiredViewAsType(source, R.id.ll_warning_on, "field 'llWarningOn'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etTempMin = Utils.findRequiredViewAsType(source, R.id.et_warning_temp_min, "field 'etTempMin'", EditText.class);
    target.etTempMax = Utils.findRequiredViewAsType(source, R.id.et_warning_temp_max, "field 'etTempMax'", EditText.class);
    // Kept as a raw View as well as the typed btnSure, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // The debouncing listener drops rapid repeat taps on confirm, which limits duplicate calls to
    // onViewClicked and so to submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureWarningSettingActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.llWarningOn = null;
    target.recyclerView = null;
    target.etTempMin = null;
    target.etTempMax = null;
    target.btnSure = null;

    // Detaching the listener drops the anonymous class that captured the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
