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
 * Binds the @BindView fields and @OnClick methods of QiyeWarningListFrg to the views of its layout.
 */
public class QiyeWarningListFrg_ViewBinding implements Unbinder {
  private QiyeWarningListFrg target;

  @UiThread
  public QiyeWarningListFrg_ViewBinding(QiyeWarningListFrg target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw IllegalStateException naming the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", AutoScrollBackLayout.class);
    // The id activity_recycler_view belongs to the PullToRefreshLayout, not to the list.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiyeWarningListFrg target = this.target;
    // Because target is nulled first, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mScrollLayout = null;
    target.pullToRefreshLayout = null;
  }
}
