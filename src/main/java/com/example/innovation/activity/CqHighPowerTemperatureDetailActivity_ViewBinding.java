package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.github.mikephil.charting.charts.LineChart;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of CqHighPowerTemperatureDetailActivity to the views of its layout.
 */
public class CqHighPowerTemperatureDetailActivity_ViewBinding implements Unbinder {
  private CqHighPowerTemperatureDetailActivity target;

  private View lyMoreView;
  private View tvSureView;
  private View startDateView;
  private View endDateView;

  @UiThread
  public CqHighPowerTemperatureDetailActivity_ViewBinding(CqHighPowerTemperatureDetailActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CqHighPowerTemperatureDetailActivity_ViewBinding(final CqHighPowerTemperatureDetailActivity target, View source) {
    this.target = target;

    // ly_more, tv_sure, start_date and end_date are each both a field and a click target. Every
    // one routes to the same onViewClicked with the clicked view.
    View view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // ivEmpty binds to error_refresh and pullToRefreshLayout binds to activity_recycler_view.
    // Renaming these ids in the layout must be matched here.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    // This must be the library's PullToRefreshLayout in the layout, or binding throws.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.start_date, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.end_date, "field 'tvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date-range radio group and its buttons are bound as fields only. Their checked-change
    // handling is not routed through this class.
    target.rgTypeDate = Utils.findRequiredViewAsType(source, R.id.rg_type_date, "field 'rgTypeDate'", RadioGroup.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.rbDiy = Utils.findRequiredViewAsType(source, R.id.rb_diy, "field 'rbDiy'", RadioButton.class);
    // llDiy is bound as a plain field with no click route.
    target.llDiy = Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CqHighPowerTemperatureDetailActivity target = this.target;
    // A second unbind throws, because the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyMore = null;
    target.mLineChart = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.pullToRefreshLayout = null;
    target.tvSure = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rgTypeDate = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rbDiy = null;
    target.llDiy = null;

    // The listeners on all four routed views are removed so none of them refers to the target
    // after unbind.
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
