/*
 * Binds FloodlightDetailActivity's views from a root view into its fields, and sends clicks on
 * five of them (more, lamp image, start date, end date, confirm) to onViewClicked through
 * debouncing listeners. unbind() reverses this by clearing the fields, detaching the listeners and
 * dropping the target. The constructor must run before any bound field is read, and unbind may run
 * at most once.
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

public class FloodlightDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that is how a second unbind is detected.
   */
  private FloodlightDetailActivity target;

  /**
   * These click views are kept only so that unbind can remove their listeners.
   */
  private View lyMoreClickView;
  private View ivLampClickView;
  private View startDateClickView;
  private View endDateClickView;
  private View tvSureClickView;

  public FloodlightDetailActivity_ViewBinding(FloodlightDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FloodlightDetailActivity_ViewBinding(final FloodlightDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root, and the description string is
    // used in that error. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreClickView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so onViewClicked runs once per
    // burst. The same wiring is repeated for each clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lamp, "field 'ivLamp' and method 'onViewClicked'");
    target.ivLamp = Utils.castView(view, R.id.iv_lamp, "field 'ivLamp'", ImageView.class);
    ivLampClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling only need a typed required lookup.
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
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.end_date, "field 'tvEndDate'", TextView.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FloodlightDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind call throws instead of
    // touching released views.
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

    // Detaching the listeners drops their references to the target activity.
    lyMoreClickView.setOnClickListener(null);
    lyMoreClickView = null;
    ivLampClickView.setOnClickListener(null);
    ivLampClickView = null;
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
