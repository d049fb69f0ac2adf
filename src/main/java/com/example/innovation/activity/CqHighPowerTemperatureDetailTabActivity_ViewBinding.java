package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
 * Binds the @BindView fields and @OnClick methods of CqHighPowerTemperatureDetailTabActivity to the views of its layout.
 */
public class CqHighPowerTemperatureDetailTabActivity_ViewBinding implements Unbinder {
  private CqHighPowerTemperatureDetailTabActivity target;

  private View tvXdJlView;
  private View tvWdJlView;
  private View lyMoreView;
  private View startDateView;
  private View endDateView;
  private View tvSureView;

  @UiThread
  public CqHighPowerTemperatureDetailTabActivity_ViewBinding(CqHighPowerTemperatureDetailTabActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CqHighPowerTemperatureDetailTabActivity_ViewBinding(final CqHighPowerTemperatureDetailTabActivity target, View source) {
    this.target = target;

    // ibBack is bound as a field only, and its clicks are not routed through this class. The same
    // holds for ibAdd, tvSave and the radio buttons.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // tv_xd_jl, tv_wd_jl, ly_more, start_date, end_date and tv_sure are the six click targets. All
    // of them call the same onViewClicked with the clicked view.
    View view = Utils.findRequiredView(source, R.id.tv_xd_jl, "field 'tvXdJl' and method 'onViewClicked'");
    target.tvXdJl = Utils.castView(view, R.id.tv_xd_jl, "field 'tvXdJl'", TextView.class);
    tvXdJlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a quick second tap on any routed view is dropped before the reset runs.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wd_jl, "field 'tvWdJl' and method 'onViewClicked'");
    target.tvWdJl = Utils.castView(view, R.id.tv_wd_jl, "field 'tvWdJl'", TextView.class);
    tvWdJlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    // mLineChart must be the charting library's LineChart in the layout, or binding throws.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.llDiy = Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // tvSave is bound without a click listener, so any click handling for it must be set
    // elsewhere.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.rbDiy = Utils.findRequiredViewAsType(source, R.id.rb_diy, "field 'rbDiy'", RadioButton.class);
    target.rgTypeDate = Utils.findRequiredViewAsType(source, R.id.rg_type_date, "field 'rgTypeDate'", RadioGroup.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // pullToRefreshLayout binds to activity_recycler_view and ivEmpty binds to error_refresh. Id
    // renames must be matched here.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    // Both progress bars are bound as fields only.
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.pbSmall = Utils.findRequiredViewAsType(source, R.id.pb_small, "field 'pbSmall'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CqHighPowerTemperatureDetailTabActivity target = this.target;
    // A second unbind throws, because the target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvXdJl = null;
    target.tvWdJl = null;
    target.tvTitle = null;
    target.lyMore = null;
    target.ibAdd = null;
    target.rltitle = null;
    target.mLineChart = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.llDiy = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSure = null;
    target.tvTip = null;
    target.tvSave = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rbDiy = null;
    target.rgTypeDate = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.ivEmpty = null;
    target.pbConnect = null;
    target.pbSmall = null;

    // Only the six routed views carry listeners, so only those six are cleared here.
    tvXdJlView.setOnClickListener(null);
    tvXdJlView = null;
    tvWdJlView.setOnClickListener(null);
    tvWdJlView = null;
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
