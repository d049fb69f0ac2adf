/*
 * Looks up the activity's views by id under a root view, stores them in its fields, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the root. The
 * two date views and the search view each get a debouncing click listener that passes the tapped
 * view to onClickedView. Those three views are kept in fields so unbind can remove their
 * listeners.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class CoreTemperatureListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CoreTemperatureListActivity target;

  private View view7f0a09e6;

  private View view7f0a0898;

  private View view7f0a09c8;

  public CoreTemperatureListActivity_ViewBinding(CoreTemperatureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoreTemperatureListActivity_ViewBinding(final CoreTemperatureListActivity target,
      View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if the id is missing from the root or has the wrong type. The
    // string argument only names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClickedView'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0a09e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClickedView'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0a0898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The search view gets only a listener and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickedView'");
    view7f0a09c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoreTemperatureListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    view7f0a09e6.setOnClickListener(null);
    view7f0a09e6 = null;
    view7f0a0898.setOnClickListener(null);
    view7f0a0898 = null;
    view7f0a09c8.setOnClickListener(null);
    view7f0a09c8 = null;
  }
}
