package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of PurchaseListActivity to the views of its layout.
 */
public class PurchaseListActivity_ViewBinding implements Unbinder {
  private PurchaseListActivity target;

  private View titlesacneRelBackView;

  @UiThread
  public PurchaseListActivity_ViewBinding(PurchaseListActivity target) {
    // Uses the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseListActivity_ViewBinding(final PurchaseListActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the layout or its
    // view has another type.
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.titlesacne_rel_back, "method 'onViewClicked'");
    titlesacneRelBackView = view;
    // Debounced, so a tap arriving before the previous one is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked here takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoScrollBackLayout = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.pullToRefreshLayout = null;

    // Clearing the listener drops the anonymous class's hold on the target.
    titlesacneRelBackView.setOnClickListener(null);
    titlesacneRelBackView = null;
  }
}
