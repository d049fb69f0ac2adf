package com.example.innovation.activity;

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
 * Binds the @BindView fields and @OnClick methods of ILikesListActivity to the views of its layout.
 */
public class ILikesListActivity_ViewBinding implements Unbinder {
  private ILikesListActivity target;

  @UiThread
  public ILikesListActivity_ViewBinding(ILikesListActivity target) {
    // The decor view is searched, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ILikesListActivity_ViewBinding(ILikesListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or holds another view type.
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ILikesListActivity target = this.target;
    // Unbinding twice throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoScrollBackLayout = null;
    target.mRecyclerView = null;
    target.pullToRefreshLayout = null;
  }
}
