/*
 * Looks up each view that DisinfectionCabinetDetailActivity uses by its resource id under a root
 * view, stores it in the activity's matching field, and wires five of them (ly_more, iv_lamp,
 * start_date, end_date, tv_sure) to the activity's single onViewClicked handler through debouncing
 * listeners. Every lookup is required, so the constructor must run once the activity's layout is
 * in place. unbind reverses the work once: it clears the activity's fields, detaches the five
 * listeners and drops its own references, so the activity is no longer held through this object or
 * those views.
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
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class DisinfectionCabinetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is also how a second
   * unbind is detected.
   */
  private DisinfectionCabinetDetailActivity target;

  /**
   * Each of these five fields keeps a clicked view only so unbind can remove its listener later.
   */
  private View lyMoreView;

  private View ivLampView;

  private View startDateView;

  private View endDateView;

  private View tvSureView;

  public DisinfectionCabinetDetailActivity_ViewBinding(DisinfectionCabinetDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window; setContentView must have run first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DisinfectionCabinetDetailActivity_ViewBinding(
      final DisinfectionCabinetDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if no view carries the id, so a layout
    // change that removes ly_more breaks the activity at bind time rather than later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once; all five views share the same
    // handler, which must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lamp, "field 'ivLamp' and method 'onViewClicked'");
    target.ivLamp = Utils.castView(view, R.id.iv_lamp, "field 'ivLamp'", ImageView.class);
    ivLampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step; a view of the wrong class
    // fails here with the field name in the message.
    target.tvDurationUser = Utils.findRequiredViewAsType(source, R.id.tv_duration_user, "field 'tvDurationUser'", TextView.class);
    target.tvLampStatus = Utils.findRequiredViewAsType(source, R.id.tv_lamp_status, "field 'tvLampStatus'", TextView.class);
    target.tvLampOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_lamp_open_time, "field 'tvLampOpenTime'", TextView.class);
    target.tvOPenDuration = Utils.findRequiredViewAsType(source, R.id.tv_open_duration, "field 'tvOPenDuration'", TextView.class);
    target.rgTypeDate = Utils.findRequiredViewAsType(source, R.id.rg_type_date, "field 'rgTypeDate'", RadioGroup.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbDiy = Utils.findRequiredViewAsType(source, R.id.rb_diy, "field 'rbDiy'", RadioButton.class);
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // These field names do not match their ids (ivEmpty comes from error_refresh,
    // pullToRefreshLayout from activity_recycler_view), so search the layout by id, not by field
    // name.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
  }

  @Override
  public void unbind() {
    DisinfectionCabinetDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the binding counts as unbound from this point on.
    this.target = null;

    target.lyMore = null;
    target.ivLamp = null;
    target.tvDurationUser = null;
    target.tvLampStatus = null;
    target.tvLampOpenTime = null;
    target.tvOPenDuration = null;
    target.rgTypeDate = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbDiy = null;
    target.llDiy = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSure = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.pullToRefreshLayout = null;
    target.tvTimeType = null;

    // The anonymous listeners capture target, so they are removed from the views themselves;
    // otherwise any view that outlives the activity would keep it reachable.
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    ivLampView.setOnClickListener(null);
    ivLampView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
