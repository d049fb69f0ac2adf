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
 * Binds the @BindView fields and @OnClick methods of NewDistributeActivity to the views of its layout.
 */
public class NewDistributeActivity_ViewBinding implements Unbinder {
  private NewDistributeActivity target;

  private View ivBackView;

  @UiThread
  public NewDistributeActivity_ViewBinding(NewDistributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDistributeActivity_ViewBinding(final NewDistributeActivity target, View source) {
    this.target = target;

    // Field names differ from the ids: autoScrollBackLayout is on scroll_layout and mRecyclerView
    // on recycler_view. Renaming either side must keep each pair matched.
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Back has no field. Its handler is called with no view argument, so onViewClicked() must stay
    // parameterless for this call to compile.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDistributeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoScrollBackLayout = null;
    target.pullToRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;

    // The listener is unhooked after the fields are cleared, leaving nothing here that references
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
