package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of DailyCleanlinessActivity to the views of its layout.
 */
public class DailyCleanlinessActivity_ViewBinding implements Unbinder {
  private DailyCleanlinessActivity target;

  /**
   * Looks up views in the decor view, so the content layout must already be set.
   */
  @UiThread
  public DailyCleanlinessActivity_ViewBinding(DailyCleanlinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyCleanlinessActivity_ViewBinding(DailyCleanlinessActivity target, View source) {
    this.target = target;

    // Lookups throw if an id is missing or holds another view type. These are the detail screen's
    // ids plus ib_add.
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCleanlinessActivity target = this.target;
    // Guards against a double unbind; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAdd = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.recyclerView = null;
  }
}
