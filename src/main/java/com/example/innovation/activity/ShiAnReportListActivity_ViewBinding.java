/*
 * Binds ShiAnReportListActivity's views. The title, year labels, list and empty-state layout
 * become activity fields, and the add button and the previous and next labels also forward clicks
 * to onViewClicked through DebouncingOnClickListener. Each clickable view is kept here too, so
 * unbind can remove its listener after nulling the activity's fields. Lookups throw if an id is
 * missing or a view has the wrong type.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ShiAnReportListActivity_ViewBinding implements Unbinder {
  private ShiAnReportListActivity target;

  private View ibAddView;
  private View tvPreView;
  private View tvNextView;

  public ShiAnReportListActivity_ViewBinding(ShiAnReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiAnReportListActivity_ViewBinding(final ShiAnReportListActivity target, View source) {
    this.target = target;

    // The decor view passed in as source must already hold the inflated layout, or this required
    // lookup throws.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Views that are both a field and a click target are found once, then castView checks the type
    // before storing; the description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'mIbAdd' and method 'onViewClicked'");
    target.mIbAdd = Utils.castView(view, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    ibAddView = view;
    // The add button forwards to onViewClicked too, so its handling depends entirely on that
    // method's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'onViewClicked'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    tvPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_current is only displayed, so it gets a field but no listener.
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMonthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'mMonthRv'", RecyclerView.class);
    target.mNoReport = Utils.findRequiredViewAsType(source, R.id.no_report, "field 'mNoReport'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiAnReportListActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.mTvTitle = null;
    target.mIbAdd = null;
    target.mTvPre = null;
    target.mTvCurrent = null;
    target.mTvNext = null;
    target.mMonthRv = null;
    target.mNoReport = null;

    // Listeners are detached so the views no longer hold the anonymous classes that capture the
    // activity.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    tvPreView.setOnClickListener(null);
    tvPreView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
