package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of SocketControActivity to the views of its layout.
 */
public class SocketControActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; calling unbind again throws.
   */
  private SocketControActivity target;

  /**
   * The six views with listeners are named after their ids, not the target fields (ly_more is
   * lyMoreView, stored as llMore).
   */
  private View ivOnOffView;
  private View tvStatusView;
  private View tvDelayView;
  private View tvTimingView;
  private View lyMoreView;
  private View tvRoleView;

  @UiThread
  public SocketControActivity_ViewBinding(SocketControActivity target) {
    // Binds against the decor view, so the layout must be set and contain every required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocketControActivity_ViewBinding(final SocketControActivity target, View source) {
    this.target = target;

    // All six listeners call onClickedView with the clicked view, which is how the handler tells
    // them apart.
    View view = Utils.findRequiredView(source, R.id.iv_on_off, "field 'ivOnOff' and method 'onClickedView'");
    target.ivOnOff = Utils.castView(view, R.id.iv_on_off, "field 'ivOnOff'", ImageView.class);
    ivOnOffView = view;
    // Debounced: a quick second tap on the switch is dropped until the first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClickedView'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'tvDelay' and method 'onClickedView'");
    target.tvDelay = Utils.castView(view, R.id.tv_delay, "field 'tvDelay'", TextView.class);
    tvDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timing, "field 'tvTiming' and method 'onClickedView'");
    target.tvTiming = Utils.castView(view, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    tvTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The tv_save id is stored in tvModiyName; renaming either side means changing this line.
    target.tvModiyName = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvModiyName'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'llMore' and method 'onClickedView'");
    target.llMore = Utils.castView(view, R.id.ly_more, "field 'llMore'", LinearLayout.class);
    lyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // ll_stock_on_off is stored as llStock and gets no listener.
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock_on_off, "field 'llStock'", LinearLayout.class);
    // tv_role has a click handler only, so tvRoleView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_role, "method 'onClickedView'");
    tvRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocketControActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws before reaching the null views.
    this.target = null;

    target.ivOnOff = null;
    target.tvStatus = null;
    target.tvDelay = null;
    target.tvTiming = null;
    target.tvModiyName = null;
    target.tvCountDown = null;
    target.llMore = null;
    target.llStock = null;

    // Detaching goes through the stored views because the target's fields are already null.
    ivOnOffView.setOnClickListener(null);
    ivOnOffView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvDelayView.setOnClickListener(null);
    tvDelayView = null;
    tvTimingView.setOnClickListener(null);
    tvTimingView = null;
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    tvRoleView.setOnClickListener(null);
    tvRoleView = null;
  }
}
