/*
 * Binds the activity's seven view fields by looking up each id in a source view and casting it to
 * the field's type; unbind() sets them all to null. The one-argument constructor uses the activity
 * window's decor view as the source.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MySpinner2;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class Shaoxing_FoodAndRawPRActivity_ViewBinding implements Unbinder {
  private Shaoxing_FoodAndRawPRActivity target;

  public Shaoxing_FoodAndRawPRActivity_ViewBinding(Shaoxing_FoodAndRawPRActivity target) {
    // Delegates to the two-argument constructor, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public Shaoxing_FoodAndRawPRActivity_ViewBinding(Shaoxing_FoodAndRawPRActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType receives the field description, which it can use in its error message
    // when an id is absent or has the wrong type.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    target.btnFoodRawMaterialPurchasing = Utils.findRequiredViewAsType(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.sp1 = Utils.findRequiredViewAsType(source, R.id.sp1, "field 'sp1'", MySpinner2.class);
    target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'", MySpinner2.class);
  }

  @Override
  public void unbind() {
    Shaoxing_FoodAndRawPRActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshLayout = null;
    target.recyclerView = null;
    target.autoScrollBackLayout = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.ibAdd = null;
    target.sp1 = null;
    target.sp2 = null;
  }
}
