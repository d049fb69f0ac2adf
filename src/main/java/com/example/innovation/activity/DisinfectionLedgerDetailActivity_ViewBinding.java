/*
 * Connects each view field of DisinfectionLedgerDetailActivity to the view with its id, and sets
 * those fields back to null on unbind. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one searches any given root view. The two-argument
 * constructor must run before the activity touches any of these fields. unbind works once: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.github.mikephil.charting.charts.LineChart;

public class DisinfectionLedgerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; null once unbind has run, which is what the repeat-call
   * check tests.
   */
  private DisinfectionLedgerDetailActivity target;

  public DisinfectionLedgerDetailActivity_ViewBinding(DisinfectionLedgerDetailActivity target) {
    // The decor view is the window's top view, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public DisinfectionLedgerDetailActivity_ViewBinding(DisinfectionLedgerDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has the id or the view has another type; the
    // quoted field name is passed along as its description.
    target.purchasingTime = Utils.findRequiredViewAsType(source, R.id.purchasing_time, "field 'purchasingTime'", TextView.class);
    target.personnel = Utils.findRequiredViewAsType(source, R.id.personnel, "field 'personnel'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.varieties = Utils.findRequiredViewAsType(source, R.id.varieties, "field 'varieties'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.airDisinfect = Utils.findRequiredViewAsType(source, R.id.airDisinfect, "field 'airDisinfect'", TextView.class);
    target.mRvAirDisinfect = Utils.findRequiredViewAsType(source, R.id.airDisinfect_rv, "field 'mRvAirDisinfect'", RecyclerView.class);
    // mAirDisinfectView is declared as a plain View, so it is looked up without a type check.
    target.mAirDisinfectView = Utils.findRequiredView(source, R.id.airDisinfect_view, "field 'mAirDisinfectView'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvEndTime'", TextView.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    DisinfectionLedgerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a later unbind call on this binding fails at the
    // check above instead of nulling them again.
    this.target = null;

    // Dropping these references lets the views be released even while the activity object is still
    // held.
    target.purchasingTime = null;
    target.personnel = null;
    target.companyName = null;
    target.varieties = null;
    target.number = null;
    target.photoRecyclerView = null;
    target.airDisinfect = null;
    target.mRvAirDisinfect = null;
    target.mAirDisinfectView = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llChart = null;
    target.mLineChart = null;
    target.ivType = null;
    target.tvTimes = null;
  }
}
