package com.example.innovation.activity.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of DailyRecordActivity to the views of its layout.
 */
public class DailyRecordActivity_ViewBinding implements Unbinder {
  private DailyRecordActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View temperatureLayoutView;
  private View ultravioletLayoutView;

  @UiThread
  public DailyRecordActivity_ViewBinding(DailyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyRecordActivity_ViewBinding(final DailyRecordActivity target, View source) {
    this.target = target;

    // Each layout is both a field and a click target. onViewClicked receives the clicked view to
    // tell the two apart.
    View view = Utils.findRequiredView(source, R.id.temperature_layout, "field 'temperatureLayout' and method 'onViewClicked'");
    target.temperatureLayout = Utils.castView(view, R.id.temperature_layout, "field 'temperatureLayout'", LinearLayout.class);
    temperatureLayoutView = view;
    // The debouncing listener keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ultraviolet_layout, "field 'ultravioletLayout' and method 'onViewClicked'");
    target.ultravioletLayout = Utils.castView(view, R.id.ultraviolet_layout, "field 'ultravioletLayout'", LinearLayout.class);
    ultravioletLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyRecordActivity target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temperatureLayout = null;
    target.ultravioletLayout = null;
    target.mTvTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // listener's captured target.
    temperatureLayoutView.setOnClickListener(null);
    temperatureLayoutView = null;
    ultravioletLayoutView.setOnClickListener(null);
    ultravioletLayoutView = null;
  }
}
