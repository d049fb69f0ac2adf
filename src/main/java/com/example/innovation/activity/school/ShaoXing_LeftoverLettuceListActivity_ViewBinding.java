/*
 * Wires the list activity's views and click handlers from a root view, and undoes that wiring on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. Both
 * clickable views forward taps to onClickedView through a debouncing listener, and their View
 * references are kept so unbind can detach those listeners after the activity's fields are nulled.
 */
package com.example.innovation.activity.school;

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

public class ShaoXing_LeftoverLettuceListActivity_ViewBinding implements Unbinder {
  private ShaoXing_LeftoverLettuceListActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity's own fields are nulled
   * first.
   */
  private View ibAddClickView;
  private View btnFoodRawMaterialPurchasingClickView;

  public ShaoXing_LeftoverLettuceListActivity_ViewBinding(ShaoXing_LeftoverLettuceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShaoXing_LeftoverLettuceListActivity_ViewBinding(final ShaoXing_LeftoverLettuceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string is used in
    // that error's message.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onClickedView'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddClickView = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so a quick double tap
    // opens the add screen or dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing' and method 'onClickedView'");
    target.btnFoodRawMaterialPurchasing = Utils.castView(view, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    btnFoodRawMaterialPurchasingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // These three are bound by type only and get no click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  public void unbind() {
    ShaoXing_LeftoverLettuceListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, since target is cleared on
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAdd = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;

    ibAddClickView.setOnClickListener(null);
    ibAddClickView = null;
    btnFoodRawMaterialPurchasingClickView.setOnClickListener(null);
    btnFoodRawMaterialPurchasingClickView = null;
  }
}
