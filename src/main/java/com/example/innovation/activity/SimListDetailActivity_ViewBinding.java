/*
 * Looks up each bound view of SimListDetailActivity by its id in a source view and stores it in
 * the matching activity field. unbind then sets those fields back to null, and it can succeed only
 * once per instance.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class SimListDetailActivity_ViewBinding implements Unbinder {
  private SimListDetailActivity target;

  /**
   * Uses the window's decor view as the root, so views anywhere in the activity's layout can be
   * found.
   */
  public SimListDetailActivity_ViewBinding(SimListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimListDetailActivity_ViewBinding(SimListDetailActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when the id is missing or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.tvLengthTime = Utils.findRequiredViewAsType(source, R.id.tv_wifi_out_let_detail_length_time, "field 'tvLengthTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_wifi_out_let_detail_status, "field 'tvStatus'", TextView.class);
    target.tvOpeningTime = Utils.findRequiredViewAsType(source, R.id.tv_wifi_out_let_detail_opening_time, "field 'tvOpeningTime'", TextView.class);
    target.tvOpeningLength = Utils.findRequiredViewAsType(source, R.id.tv_wifi_out_let_detail_opening_lentgth, "field 'tvOpeningLength'", TextView.class);
    target.tvModiyName = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvModiyName'", TextView.class);
  }

  @Override
  public void unbind() {
    SimListDetailActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference held by the activity so that no view is reached through these
    // fields after unbinding.
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.tvLengthTime = null;
    target.tvStatus = null;
    target.tvOpeningTime = null;
    target.tvOpeningLength = null;
    target.tvModiyName = null;
  }
}
