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
 * Binds the @BindView fields and @OnClick methods of BafflePlateWarningListActivity to the views of its layout.
 */
public class BafflePlateWarningListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind throws.
   */
  private BafflePlateWarningListActivity target;

  @UiThread
  public BafflePlateWarningListActivity_ViewBinding(BafflePlateWarningListActivity target) {
    // Looks ids up from the decor view, so any view in the window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BafflePlateWarningListActivity_ViewBinding(BafflePlateWarningListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the field's type, so layout and field
    // types must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BafflePlateWarningListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
  }
}
