package com.example.innovation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of SpecialCheckFrg to the views of its layout.
 */
public class SpecialCheckFrg_ViewBinding implements Unbinder {
  private SpecialCheckFrg target;

  @UiThread
  public SpecialCheckFrg_ViewBinding(SpecialCheckFrg target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type. The quoted field
    // name is used in that message.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", AutoScrollBackLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCheckFrg target = this.target;
    // target is set to null on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled so the fragment keeps no references into its destroyed view.
    target.pullToRefreshLayout = null;
    target.mRecyclerView = null;
    target.mScrollLayout = null;
    target.mTvTips = null;
  }
}
