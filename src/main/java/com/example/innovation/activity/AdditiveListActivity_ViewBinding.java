/*
 * Binds the annotated view fields and click handlers of AdditiveListActivity to views found by id,
 * and clears them again on unbind. The constructor finds each required view and casts it to its
 * field's type. For the add button and the banner it also installs a debouncing listener that
 * forwards to onViewClicked. unbind nulls every field and detaches those two listeners.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class AdditiveListActivity_ViewBinding implements Unbinder {
  private AdditiveListActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View ibAddView;

  private View btnFoodRawMaterialPurchasingView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's view tree.
   */
  public AdditiveListActivity_ViewBinding(AdditiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdditiveListActivity_ViewBinding(final AdditiveListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    // The debouncing listener drops repeated clicks that arrive together, so one tap starts at
    // most one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing' and method 'onViewClicked'");
    target.btnFoodRawMaterialPurchasing = Utils.castView(view, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    btnFoodRawMaterialPurchasingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  public void unbind() {
    AdditiveListActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAdd = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;

    ibAddView.setOnClickListener(null);
    ibAddView = null;
    btnFoodRawMaterialPurchasingView.setOnClickListener(null);
    btnFoodRawMaterialPurchasingView = null;
  }
}
