package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;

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
 * Binds the @BindView fields and @OnClick methods of AdditiveManagementActivity to the views of its layout.
 */
public class AdditiveManagementActivity_ViewBinding implements Unbinder {
  private AdditiveManagementActivity target;

  private View ibAddView;

  @UiThread
  public AdditiveManagementActivity_ViewBinding(AdditiveManagementActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditiveManagementActivity_ViewBinding(final AdditiveManagementActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no ib_add. The quoted text names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    // The debouncing listener drops a second tap that arrives while the first click is being
    // handled. onViewClicked takes no argument here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditiveManagementActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAdd = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;

    // Clearing the listener drops the view's reference to the activity.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
  }
}
