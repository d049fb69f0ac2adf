package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of AdminListActivity to the views of its layout.
 */
public class AdminListActivity_ViewBinding implements Unbinder {
  private AdminListActivity target;

  private View ibAddView;
  private View ibBackView;

  @UiThread
  public AdminListActivity_ViewBinding(AdminListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminListActivity_ViewBinding(final AdminListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // ib_add and ib_back both call onViewClicked(View), which tells them apart by the view passed
    // in.
    View view = Utils.findRequiredView(source, R.id.ib_add, "field 'mIbAdd' and method 'onViewClicked'");
    target.mIbAdd = Utils.castView(view, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    ibAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAdminRv = Utils.findRequiredViewAsType(source, R.id.admin_rv, "field 'mAdminRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // ib_back is bound to a method only, with no field, so ibBackView is the only reference needed
    // to clear it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIbAdd = null;
    target.mAdminRv = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;

    // Both click listeners are cleared so neither view keeps a reference to the activity.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
