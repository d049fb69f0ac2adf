/*
 * Connects the activity's annotated view fields and its click handler to views found under a root
 * view, and undoes those connections in unbind. Both clickable views route to onClickedView
 * through debouncing listeners, and they are kept so their listeners can be removed later.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.github.mikephil.charting.charts.LineChart;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class AirDisinfectionActivity_ViewBinding implements Unbinder {
  private AirDisinfectionActivity target;

  private View tvSetView;

  private View addAccountView;

  /**
   * Uses the window's decor view as the root searched for every id.
   */
  public AirDisinfectionActivity_ViewBinding(AirDisinfectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or its view has the wrong type. The quoted
   * text names the field or method for the error message.
   */
  public AirDisinfectionActivity_ViewBinding(final AirDisinfectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSet' and method 'onClickedView'");
    target.tvSet = Utils.castView(view, R.id.tv_save, "field 'tvSet'", TextView.class);
    // The clickable views are kept because unbind must remove their listeners.
    tvSetView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, and forwards the rest to onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.ivBgDf = Utils.findRequiredViewAsType(source, R.id.iv_bg_df, "field 'ivBgDf'", ImageView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    // The add button has no field in the activity. It is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.iv_add_account, "method 'onClickedView'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second unbind throws. The fields are then nulled and the
   * listeners removed, so the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    AirDisinfectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSet = null;
    target.llChart = null;
    target.ivBgDf = null;
    target.mLineChart = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.ivEmpty = null;

    tvSetView.setOnClickListener(null);
    tvSetView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
  }
}
