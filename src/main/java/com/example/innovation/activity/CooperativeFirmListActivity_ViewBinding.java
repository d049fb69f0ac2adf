/*
 * Fills the activity's nine bound view fields from a root view and routes clicks on four of them
 * to onViewClicked. The clicks go through debouncing listeners. unbind clears every field and
 * listener, and it can run only once per binding.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.IconCenterEditText;
import com.example.innovation.widgets.flowlayout.BaseFlowLayout;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Stores the target and the four clickable views so unbind can undo what the constructor set up.
 */
public class CooperativeFirmListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a second call to unbind fails.
   */
  private CooperativeFirmListActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View ibAddView;

  private View tvSearchView;

  private View tvProviderTypeView;

  private View tvGoodsTypeView;

  public CooperativeFirmListActivity_ViewBinding(CooperativeFirmListActivity target) {
    // Uses the window's decor view as the root, so it has to run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public CooperativeFirmListActivity_ViewBinding(final CooperativeFirmListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    // The debouncing listener suppresses rapid repeat clicks before it passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one step.
    target.icetSearch = Utils.findRequiredViewAsType(source, R.id.icet_search, "field 'icetSearch'", IconCenterEditText.class);
    target.labelGridView = Utils.findRequiredViewAsType(source, R.id.labelGridView, "field 'labelGridView'", BaseFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.provider_type_tv, "field 'tvProviderType' and method 'onViewClicked'");
    target.tvProviderType = Utils.castView(view, R.id.provider_type_tv, "field 'tvProviderType'", TextView.class);
    tvProviderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_type_tv, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.goods_type_tv, "field 'tvGoodsType'", TextView.class);
    tvGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperativeFirmListActivity target = this.target;
    // Fails when the bindings were already cleared, and target is nulled before the fields so a
    // repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAdd = null;
    target.icetSearch = null;
    target.labelGridView = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.tvSearch = null;
    target.tvProviderType = null;
    target.tvGoodsType = null;

    // Removing the listeners stops the views from keeping references back to the activity through
    // the click callbacks.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvProviderTypeView.setOnClickListener(null);
    tvProviderTypeView = null;
    tvGoodsTypeView.setOnClickListener(null);
    tvGoodsTypeView = null;
  }
}
