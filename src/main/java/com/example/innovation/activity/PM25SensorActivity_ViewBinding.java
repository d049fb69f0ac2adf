/*
 * Binds the sensor activity's views into its fields by id and routes taps on the more button to
 * onClickedView. unbind reverses this: it clears every bound field and removes the click listener,
 * and it can run only once per binding.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.github.mikephil.charting.charts.LineChart;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class PM25SensorActivity_ViewBinding implements Unbinder {
  private PM25SensorActivity target;

  private View view7f0a04b6;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public PM25SensorActivity_ViewBinding(PM25SensorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PM25SensorActivity_ViewBinding(final PM25SensorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, with the quoted
    // field name in the message.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_pm25_current_temp, "field 'tvTemp'", TextView.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm25_current_pm, "field 'tvPm'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_pm25_current_quality, "field 'tvQuality'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_pm25_quality_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'llMore' and method 'onClickedView'");
    target.llMore = Utils.castView(view, R.id.ly_more, "field 'llMore'", LinearLayout.class);
    // The button is kept so unbind can detach its listener later.
    view7f0a04b6 = view;
    // The debouncing listener drops repeated taps that arrive together, so a double tap opens the
    // popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PM25SensorActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.tvTemp = null;
    target.tvPm = null;
    target.tvQuality = null;
    target.tvExplain = null;
    target.llMore = null;

    view7f0a04b6.setOnClickListener(null);
    view7f0a04b6 = null;
  }
}
