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
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of InfraredGratingDetailActivity to the views of its layout.
 */
public class InfraredGratingDetailActivity_ViewBinding implements Unbinder {
  private InfraredGratingDetailActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View startDateView;
  private View endDateView;
  private View tvSureView;
  private View lyMoreView;
  private View ivLampView;

  @UiThread
  public InfraredGratingDetailActivity_ViewBinding(InfraredGratingDetailActivity target) {
    // Searches the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfraredGratingDetailActivity_ViewBinding(final InfraredGratingDetailActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or has another view type, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.rgTypeDate = Utils.findRequiredViewAsType(source, R.id.rg_type_date, "field 'rgTypeDate'", RadioGroup.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbDiy = Utils.findRequiredViewAsType(source, R.id.rb_diy, "field 'rbDiy'", RadioButton.class);
    // Found once and used both as the field and as the click source.
    View view = Utils.findRequiredView(source, R.id.start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.start_date, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    // The debouncing listener drops clicks that come in quick succession. All five click views
    // call the same onViewClicked and pass the view that was clicked.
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
    // A view without a click method is only bound as a field.
    target.llDiy = Utils.findRequiredViewAsType(source, R.id.ll_diy, "field 'llDiy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onViewClicked'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.error_refresh, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_lamp, "field 'ivLamp' and method 'onViewClicked'");
    target.ivLamp = Utils.castView(view, R.id.iv_lamp, "field 'ivLamp'", ImageView.class);
    ivLampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfraredGratingDetailActivity target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.rgTypeDate = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbDiy = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSure = null;
    target.llDiy = null;
    target.lyMore = null;
    target.ivEmpty = null;
    target.ivLamp = null;
    target.ivSwitch = null;

    // The listeners reference target. Removing them lets the screen go even if the views are kept
    // longer.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    ivLampView.setOnClickListener(null);
    ivLampView = null;
  }
}
