/*
 * Binds the activity's annotated view fields: the constructors look up each view by id under a
 * source view, check its type and assign it to the target, and unbind clears the target reference
 * and every bound field. Calling unbind a second time throws IllegalStateException.
 */
package com.example.innovation.activity;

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

public class FoodAndRawPRActivity_ViewBinding implements Unbinder {
    private FoodAndRawPRActivity target;

    public FoodAndRawPRActivity_ViewBinding(FoodAndRawPRActivity target) {
        // Without an explicit source, views are looked up under the activity window's decor view,
        // the root of the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public FoodAndRawPRActivity_ViewBinding(FoodAndRawPRActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here, and the quoted
        // field name is used in that failure's message.
        target.pullToRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'",
                AutoScrollBackLayout.class);
        target.btnFoodRawMaterialPurchasing = Utils.findRequiredViewAsType(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'",
                RelativeLayout.class);
        target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'",
                ImageButton.class);
        target.sp1 = Utils.findRequiredViewAsType(source, R.id.sp1, "field 'sp1'",
                MySpinner2.class);
        target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'",
                MySpinner2.class);

    }

    @Override
    public void unbind() {
        FoodAndRawPRActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the check above makes a second unbind fail instead of
        // repeating silently.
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
