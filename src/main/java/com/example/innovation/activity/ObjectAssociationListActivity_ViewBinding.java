package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
 * Binds the @BindView fields and @OnClick methods of ObjectAssociationListActivity to the views of its layout.
 */
public class ObjectAssociationListActivity_ViewBinding implements Unbinder {
  private ObjectAssociationListActivity target;

  private View ibBackView;
  private View tvAddView;
  private View ibAddView;

  @UiThread
  public ObjectAssociationListActivity_ViewBinding(ObjectAssociationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectAssociationListActivity_ViewBinding(final ObjectAssociationListActivity target, View source) {
    this.target = target;

    // view is reused for each click target. Each one is saved to its own field first, so unbind
    // can clear all three listeners.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back, the text add and the icon add all call the same onViewClicked. That method must
        // tell them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    // llAdd is bound as a field only; it gets no click handler here.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    // ib_add must be an ImageButton; castView throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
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
    ObjectAssociationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.llAdd = null;
    target.tvAdd = null;
    target.scrollLayout = null;
    target.ibAdd = null;

    // Each listener is removed and its view nulled, so no callback keeps the activity reachable
    // after unbind.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ibAddView.setOnClickListener(null);
    ibAddView = null;
  }
}
