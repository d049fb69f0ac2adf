package com.example.innovation.activity.school;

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
 * Binds the @BindView fields and @OnClick methods of Shaoxing_NewDistributeActivity to the views of its layout.
 */
public class Shaoxing_NewDistributeActivity_ViewBinding implements Unbinder {
  private Shaoxing_NewDistributeActivity target;

  /**
   * Kept only so unbind can remove the back button's listener. The activity has no field for it.
   */
  private View btnBackView;

  @UiThread
  public Shaoxing_NewDistributeActivity_ViewBinding(Shaoxing_NewDistributeActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shaoxing_NewDistributeActivity_ViewBinding(final Shaoxing_NewDistributeActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing or has another type.
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This onViewClicked takes no argument. Only btn_back is wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Shaoxing_NewDistributeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoScrollBackLayout = null;
    target.pullToRefreshLayout = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;

    // Removing the listener releases the activity held by the anonymous listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
