/*
 * Binds the waste-list activity's views to its fields by id and sends clicks on the add button and
 * the purchasing row to the activity's single onViewClicked handler. unbind undoes all of this.
 * Every lookup is required, so the constructor must run after the activity's content view is set,
 * or it throws on the first missing id.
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

public class Shaoxing_WasteListActivity_ViewBinding implements Unbinder {
  private Shaoxing_WasteListActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's own field has
   * been set to null.
   */
  private View ibAddView;

  private View btnFoodRawMaterialPurchasingView;

  /**
   * Searches from the window's decor view, so this only finds the views once the activity has set
   * its content.
   */
  public Shaoxing_WasteListActivity_ViewBinding(Shaoxing_WasteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shaoxing_WasteListActivity_ViewBinding(final Shaoxing_WasteListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    // The debouncing listener turns a burst of rapid taps into one handled click, so the handler
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing' and method 'onViewClicked'");
    target.btnFoodRawMaterialPurchasing = Utils.castView(view, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    btnFoodRawMaterialPurchasingView = view;
    // Both clickable views share the same handler, so onViewClicked has to tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pull-to-refresh container is found under the id activity_recycler_view, while the list
    // itself uses recycler_view.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
  }

  @Override
  public void unbind() {
    Shaoxing_WasteListActivity target = this.target;
    // A second call to unbind throws instead of doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAdd = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.pullToRefreshLayout = null;
    target.recyclerView = null;
    target.autoScrollBackLayout = null;

    // Listeners are removed through the saved views because the activity fields were already set
    // to null above.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    btnFoodRawMaterialPurchasingView.setOnClickListener(null);
    btnFoodRawMaterialPurchasingView = null;
  }
}
