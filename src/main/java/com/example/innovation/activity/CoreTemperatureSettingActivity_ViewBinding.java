package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of CoreTemperatureSettingActivity to the views of its layout.
 */
public class CoreTemperatureSettingActivity_ViewBinding implements Unbinder {
  private CoreTemperatureSettingActivity target;

  private View btnSureView;

  @UiThread
  public CoreTemperatureSettingActivity_ViewBinding(CoreTemperatureSettingActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreTemperatureSettingActivity_ViewBinding(final CoreTemperatureSettingActivity target, View source) {
    this.target = target;

    // btn_sure is cast to TextView. A Button in the layout also passes because Button extends
    // TextView, but any other type throws.
    View view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a fast double tap calls onViewClicked once.
        target.onViewClicked(p0);
      }
    });
    // Binding order is not significant, since the click can only fire later on the UI thread,
    // after this constructor returns.
    target.etTemp = Utils.findRequiredViewAsType(source, R.id.et_temp, "field 'etTemp'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreTemperatureSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.etTemp = null;

    // The listener is removed so the button no longer refers to the target.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
