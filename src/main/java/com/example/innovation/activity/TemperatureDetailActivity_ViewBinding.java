/*
 * Binds the views of TemperatureDetailActivity's layout into its fields, wires their click
 * handlers, and undoes both on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one looks up every view under the root it is given and fails on any
 * missing id or wrong type. Four clickable views are also kept in private fields so that unbind
 * can detach their listeners after it clears the activity's references. unbind may run only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.github.mikephil.charting.charts.LineChart;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class TemperatureDetailActivity_ViewBinding implements Unbinder {
  private TemperatureDetailActivity target;

  private View lyMoreView;

  private View startDateView;

  private View endDateView;

  private View tvSureView;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set
   * before this constructor runs.
   */
  public TemperatureDetailActivity_ViewBinding(TemperatureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureDetailActivity_ViewBinding(final TemperatureDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a LineChart. The quoted
    // field name only feeds that error message.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    // The view is looked up once and cast separately because it is needed both as the typed field
    // and as the raw View kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore', method 'cc', and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly. Each accepted
    // click runs cc first and then onViewClicked with the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cc();
        target.onViewClicked(p0);
      }
    });
    target.rgTypeDate = Utils.findRequiredViewAsType(source, R.id.rg_type_date, "field 'rgTypeDate'", RadioGroup.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbDiy = Utils.findRequiredViewAsType(source, R.id.rb_diy, "field 'rbDiy'", RadioButton.class);
    target.llDiy = Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
    // Start date, end date and confirm all go to the single onViewClicked, which must tell them
    // apart by the clicked view.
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
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemperatureDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, and the remaining steps work through the
    // local copy.
    this.target = null;

    target.mLineChart = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.lyMore = null;
    target.rgTypeDate = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbDiy = null;
    target.llDiy = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSure = null;
    target.ivEmpty = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer refer to it.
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
