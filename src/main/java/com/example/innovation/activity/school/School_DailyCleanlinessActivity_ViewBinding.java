package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of School_DailyCleanlinessActivity to the views of its layout.
 */
public class School_DailyCleanlinessActivity_ViewBinding implements Unbinder {
  private School_DailyCleanlinessActivity target;

  @UiThread
  public School_DailyCleanlinessActivity_ViewBinding(School_DailyCleanlinessActivity target) {
    // Binds against the decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public School_DailyCleanlinessActivity_ViewBinding(School_DailyCleanlinessActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or its view is not of the named
    // class.
    target.btnFoodRawMaterialPurchasing = Utils.findRequiredViewAsType(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    School_DailyCleanlinessActivity target = this.target;
    // Unbinding twice is an error. target is cleared first so a repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity drops its references to the views.
    target.btnFoodRawMaterialPurchasing = null;
    target.ibAdd = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
  }
}
