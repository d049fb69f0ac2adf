/*
 * Connects FoodListActivity's view fields to views found in a layout and sends clicks on the add,
 * classify, meal and search views to onViewClicked. The constructor does all the lookups and wires
 * the listeners, and unbind clears the fields and detaches the listeners again.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class FoodListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private FoodListActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. The search view has no
   * matching field in the activity, so this is the only reference to it.
   */
  private View ibAddView;

  private View tvClassifyView;

  private View tvMealView;

  private View tvSearchView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set.
   */
  public FoodListActivity_ViewBinding(FoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodListActivity_ViewBinding(final FoodListActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap cannot start
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meal, "field 'tvMeal' and method 'onViewClicked'");
    target.tvMeal = Utils.castView(view, R.id.tv_meal, "field 'tvMeal'", TextView.class);
    tvMealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.ibAdd = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.etSearch = null;
    target.tvClassify = null;
    target.tvMeal = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // them.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvMealView.setOnClickListener(null);
    tvMealView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
