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
 * Binds the @BindView fields and @OnClick methods of TablewareDisinfectionAccountActivity to the views of its layout.
 */
public class TablewareDisinfectionAccountActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private TablewareDisinfectionAccountActivity target;

  /**
   * These views are held only so unbind can detach their click listeners.
   */
  private View tvSaveView;
  private View tvSureView;
  private View startDateView;
  private View endDateView;
  private View tvSelectDevView;

  @UiThread
  public TablewareDisinfectionAccountActivity_ViewBinding(TablewareDisinfectionAccountActivity target) {
    // Uses the decor view, so ids resolve anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TablewareDisinfectionAccountActivity_ViewBinding(final TablewareDisinfectionAccountActivity target, View source) {
    this.target = target;

    // The field and id names differ: ivEmpty is the error_refresh view. Renaming the id breaks
    // binding at run time, not at compile time.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tv_save is bound to the field tvSet. The message string names both the field and the handler
    // for the error thrown when the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_save, "field 'tvSet'", TextView.class);
    tvSaveView = view;
    // All five click views call the same onViewClicked, which must tell them apart by view id.
    // Debouncing drops a rapid repeat tap.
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
    view = Utils.findRequiredView(source, R.id.tv_select_dev, "field 'tvSelectDev' and method 'onViewClicked'");
    target.tvSelectDev = Utils.castView(view, R.id.tv_select_dev, "field 'tvSelectDev'", TextView.class);
    tvSelectDevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are fields only. Any missing id or wrong type throws here, while
    // binding.
    target.llDiy = Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
    target.rgTypeDate = Utils.findRequiredViewAsType(source, R.id.rg_type_date, "field 'rgTypeDate'", RadioGroup.class);
    target.rbDiy = Utils.findRequiredViewAsType(source, R.id.rb_diy, "field 'rbDiy'", RadioButton.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    // pullToRefreshLayout is the activity_recycler_view id, not recycler_view.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivBgDf = Utils.findRequiredViewAsType(source, R.id.iv_bg_df, "field 'ivBgDf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TablewareDisinfectionAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbind. Any later use of them throws
    // NullPointerException.
    target.ivEmpty = null;
    target.recyclerView = null;
    target.tvSet = null;
    target.tvSure = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSelectDev = null;
    target.llDiy = null;
    target.rgTypeDate = null;
    target.rbDiy = null;
    target.mLineChart = null;
    target.pullToRefreshLayout = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.llContent = null;
    target.ivBgDf = null;

    // Listeners are removed because each anonymous listener captures target.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    tvSelectDevView.setOnClickListener(null);
    tvSelectDevView = null;
  }
}
