package com.example.innovation.activity.school;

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
 * Binds the @BindView fields and @OnClick methods of Shaoxing_StaffCheckContentActivity to the views of its layout.
 */
public class Shaoxing_StaffCheckContentActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the binding as cleared.
   */
  private Shaoxing_StaffCheckContentActivity target;

  @UiThread
  public Shaoxing_StaffCheckContentActivity_ViewBinding(Shaoxing_StaffCheckContentActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shaoxing_StaffCheckContentActivity_ViewBinding(Shaoxing_StaffCheckContentActivity target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException when an id is missing or has another type.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    // tvSearch is bound to tv_employ_search, not to an id named after the field.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_employ_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Shaoxing_StaffCheckContentActivity target = this.target;
    // No click listeners are bound here, so unbind only nulls fields. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshLayout = null;
    target.recyclerView = null;
    target.scrollLayout = null;
    target.tvSearch = null;
  }
}
