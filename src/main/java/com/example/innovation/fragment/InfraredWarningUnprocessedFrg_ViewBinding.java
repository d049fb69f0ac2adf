package com.example.innovation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of InfraredWarningUnprocessedFrg to the views of its layout.
 */
public class InfraredWarningUnprocessedFrg_ViewBinding implements Unbinder {
  private InfraredWarningUnprocessedFrg target;

  @UiThread
  public InfraredWarningUnprocessedFrg_ViewBinding(InfraredWarningUnprocessedFrg target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has the wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    // The id activity_recycler_view belongs to the PullToRefreshLayout; the list is recycler_view.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfraredWarningUnprocessedFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target goes null before the fields, so calling unbind again throws.
    this.target = null;

    target.recyclerView = null;
    target.scrollLayout = null;
    target.pullToRefreshLayout = null;
  }
}
