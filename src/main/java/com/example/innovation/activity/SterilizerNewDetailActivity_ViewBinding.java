/*
 * Connects SterilizerNewDetailActivity's annotated fields to views found by id and sends taps on
 * five of those views to onViewClicked. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor looks up each required view, casts it to its field's type and
 * stores it on the target; for each clickable view it also keeps the view so its listener can be
 * removed later. unbind undoes all of this once, clearing every field and listener.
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
import com.example.innovation.widgets.jzvideo.MyJZVideoPlayerStandard;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class SterilizerNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; null means the bindings have already been cleared.
   */
  private SterilizerNewDetailActivity target;

  /**
   * Held only so unbind can detach the click listeners from these views.
   */
  private View lyMoreView;
  private View startDateView;
  private View endDateView;
  private View tvSureView;
  private View llWarningListView;

  public SterilizerNewDetailActivity_ViewBinding(SterilizerNewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SterilizerNewDetailActivity_ViewBinding(final SterilizerNewDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myJZVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'myJZVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tvWarningNum = Utils.findRequiredViewAsType(source, R.id.tv_warning_num, "field 'tvWarningNum'", TextView.class);
    target.tvUseNum = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tvUseNum'", TextView.class);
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
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    // ll_warning_list has no field on the activity, so it is only looked up to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_warning_list, "method 'onViewClicked'");
    llWarningListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SterilizerNewDetailActivity target = this.target;
    // A second call throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyMore = null;
    target.myJZVideoPlayerStandard = null;
    target.tvWarningNum = null;
    target.tvUseNum = null;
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

    // Removing the listeners drops the view's reference to the anonymous listener, which holds the
    // final target.
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llWarningListView.setOnClickListener(null);
    llWarningListView = null;
  }
}
