/*
 * Connects PesticideDetectionActivity's fields to the views of its layout and sends clicks on two
 * of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id under the source view, casts it, and stores it on the activity. unbind reverses every
 * step. The two clickable views are also held in this object's own fields, because unbind must
 * detach their listeners after it has cleared the activity's references.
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

public class PesticideDetectionActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private PesticideDetectionActivity target;

  private View ibAddView;

  private View btnFoodRawMaterialPurchasingView;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs.
   */
  public PesticideDetectionActivity_ViewBinding(PesticideDetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PesticideDetectionActivity_ViewBinding(final PesticideDetectionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    // Both listeners call the same handler, so onViewClicked has to tell the two views apart by
    // the clicked view's id.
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
    PesticideDetectionActivity target = this.target;
    // A second call to unbind fails here and does not touch views that have already been cleared.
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
