/*
 * Wires an UltravioletLampDetailActivity to its layout. The constructor finds each view by id,
 * stores it in the activity's fields, and puts click listeners on five of them. All five listeners
 * call the one target.onViewClicked handler, which must tell them apart by the view passed in.
 * unbind reverses this by nulling the activity's fields and removing the listeners. Build it only
 * after the activity's content view exists, and call unbind at most once, because a second call
 * throws.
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

public class UltravioletLampDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It becomes null afterwards, and that null is what makes a repeated unbind
   * fail.
   */
  private UltravioletLampDetailActivity target;

  /**
   * Each *Click field keeps its own reference to a clickable view. This lets unbind remove the
   * listener even after the matching field on the activity has been set to null.
   */
  private View lyMoreClick;

  private View ivLampClick;

  private View startDateClick;

  private View endDateClick;

  private View tvSureClick;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set or the
   * required lookups below throw.
   */
  public UltravioletLampDetailActivity_ViewBinding(UltravioletLampDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UltravioletLampDetailActivity_ViewBinding(final UltravioletLampDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method if the id is not in
    // source. castView does the same when the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreClick = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lamp, "field 'ivLamp' and method 'onViewClicked'");
    target.ivLamp = Utils.castView(view, R.id.iv_lamp, "field 'ivLamp'", ImageView.class);
    ivLampClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A missing id or a wrong type
    // still throws.
    target.tvDurationUser = Utils.findRequiredViewAsType(source, R.id.tv_duration_user, "field 'tvDurationUser'", TextView.class);
    target.tvLampDurationUser = Utils.findRequiredViewAsType(source, R.id.tv_lamp_duration_user, "field 'tvLampDurationUser'", TextView.class);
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
    startDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.end_date, "field 'tvEndDate'", TextView.class);
    endDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The ivEmpty field is filled from the error_refresh id, and pullToRefreshLayout from
    // activity_recycler_view. Binding goes by id, not by field name.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before any view is released, so a second unbind sees null and throws
    // instead of working on old references.
    UltravioletLampDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds any of the bound views.
    target.lyMore = null;
    target.ivLamp = null;
    target.tvDurationUser = null;
    target.tvLampDurationUser = null;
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

    // Each listener holds the activity as target, so removing the listener also drops that
    // reference from the view.
    lyMoreClick.setOnClickListener(null);
    lyMoreClick = null;
    ivLampClick.setOnClickListener(null);
    ivLampClick = null;
    startDateClick.setOnClickListener(null);
    startDateClick = null;
    endDateClick.setOnClickListener(null);
    endDateClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
