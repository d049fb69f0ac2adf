/*
 * Connects LeftoverLettuceListActivity's fields to its layout and sends taps on the add button and
 * the banner to the activity's onClickedView, which tells them apart by view id. Each lookup fails
 * at once when the view id is absent or the view has the wrong type. The two clickable views are
 * also kept here, so that unbind can remove their listeners after nulling the activity's fields.
 * unbind may run only once.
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

public class LeftoverLettuceListActivity_ViewBinding implements Unbinder {
  private LeftoverLettuceListActivity target;

  /**
   * The same view as target.ibAdd, kept here because unbind nulls that field before it removes the
   * listener.
   */
  private View ibAddView;

  private View purchasingView;

  public LeftoverLettuceListActivity_ViewBinding(LeftoverLettuceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous click listeners can call onClickedView on it.
   */
  public LeftoverLettuceListActivity_ViewBinding(final LeftoverLettuceListActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in two steps because the same view is also needed to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onClickedView'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    // The debouncing listener filters rapid repeat taps before it passes the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing' and method 'onClickedView'");
    target.btnFoodRawMaterialPurchasing = Utils.castView(view, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    purchasingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  public void unbind() {
    LeftoverLettuceListActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAdd = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;

    // The listeners hold the activity, so removing them lets the views stop referencing it.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    purchasingView.setOnClickListener(null);
    purchasingView = null;
  }
}
