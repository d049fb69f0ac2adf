/*
 * Binds a BafflePlateDetailActivity to its layout. The constructor finds each required view under
 * a root view and stores it in the activity's fields. Four of those views get debounced click
 * listeners that all forward to the activity's single onViewClicked handler. The four clickable
 * views are also kept here so that unbind can detach their listeners. Binding happens once, after
 * the content view is set; unbind reverses every assignment and may run only once.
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

public class BafflePlateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private BafflePlateDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the three fields
   * below.
   */
  private View llMoreClickView;

  private View tvStartDateClickView;

  private View tvEndDateClickView;

  private View tvSureClickView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the required lookups fail.
   */
  public BafflePlateDetailActivity_ViewBinding(BafflePlateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through the ButterKnife Utils helpers. They throw, quoting the field
   * description, if the id is missing or the view has the wrong type. So a layout lacking any of
   * these ids fails here rather than later through a null field.
   */
  public BafflePlateDetailActivity_ViewBinding(final BafflePlateDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the field, saved for
    // unbind and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ly_more, "field 'llMore'", LinearLayout.class);
    llMoreClickView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so fast double taps reach onViewClicked once. The activity tells the four sources
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myJZVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'myJZVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_baffle_plate_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_baffle_plate_state, "field 'tvState'", TextView.class);
    target.ivQuantity = Utils.findRequiredViewAsType(source, R.id.iv_baffle_plate_quantity, "field 'ivQuantity'", ImageView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_baffle_plate_quantity, "field 'tvQuantity'", TextView.class);
    target.rgTypeDate = Utils.findRequiredViewAsType(source, R.id.rg_type_date, "field 'rgTypeDate'", RadioGroup.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbDiy = Utils.findRequiredViewAsType(source, R.id.rb_diy, "field 'rbDiy'", RadioButton.class);
    target.llDiy = Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateClickView = view;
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
    // The target is cleared first, so a repeated call throws instead of clearing the fields twice.
    // Then every bound field is released and each click listener is removed, so the views no
    // longer reach the activity.
    BafflePlateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.myJZVideoPlayerStandard = null;
    target.ivState = null;
    target.tvState = null;
    target.ivQuantity = null;
    target.tvQuantity = null;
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

    // Listeners are removed through the views saved here, because the activity's own fields were
    // nulled just above.
    llMoreClickView.setOnClickListener(null);
    llMoreClickView = null;
    tvStartDateClickView.setOnClickListener(null);
    tvStartDateClickView = null;
    tvEndDateClickView.setOnClickListener(null);
    tvEndDateClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
