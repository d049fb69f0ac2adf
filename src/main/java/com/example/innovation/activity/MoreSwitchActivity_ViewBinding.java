/*
 * Binds a MoreSwitchActivity's views and click handling through ButterKnife's Unbinder contract.
 * The constructor looks views up by id under a root view and stores the RecyclerView and the
 * ly_more layout in the activity's fields. It gives five views a debouncing click listener, and
 * each listener forwards to the activity's onClickedView. Those five views are kept in this
 * object's own fields so unbind can detach their listeners later.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class MoreSwitchActivity_ViewBinding implements Unbinder {
  private MoreSwitchActivity target;

  private View lyMoreView;

  private View tvStatusView;

  private View tvSaveView;

  private View tvTimingView;

  private View tvDelayView;

  public MoreSwitchActivity_ViewBinding(MoreSwitchActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoreSwitchActivity_ViewBinding(final MoreSwitchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // ly_more is both stored in a field and made clickable, so this one lookup serves both;
    // findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onClickedView'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The remaining four views are only click targets and are not stored on the activity; each
    // reference is kept just so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_status, "method 'onClickedView'");
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickedView'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timing, "method 'onClickedView'");
    tvTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delay, "method 'onClickedView'");
    tvDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreSwitchActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyMore = null;

    // Removing each listener drops the anonymous class that holds the activity, and the view
    // fields are then nulled too.
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvTimingView.setOnClickListener(null);
    tvTimingView = null;
    tvDelayView.setOnClickListener(null);
    tvDelayView = null;
  }
}
