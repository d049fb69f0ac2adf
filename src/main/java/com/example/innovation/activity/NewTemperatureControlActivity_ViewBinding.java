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
 * Binds the @BindView fields and @OnClick methods of NewTemperatureControlActivity to the views of its layout.
 */
public class NewTemperatureControlActivity_ViewBinding implements Unbinder {
  private NewTemperatureControlActivity target;

  @UiThread
  public NewTemperatureControlActivity_ViewBinding(NewTemperatureControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTemperatureControlActivity_ViewBinding(NewTemperatureControlActivity target, View source) {
    this.target = target;

    // All three views are required. The constructor throws if scroll_layout,
    // activity_recycler_view or recycler_view is missing, or if one has another type.
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTemperatureControlActivity target = this.target;
    // Unbinding twice throws. this.target is cleared before the fields, so the binding stops
    // referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollLayout = null;
    target.pullToRefreshLayout = null;
    target.recyclerView = null;
  }
}
