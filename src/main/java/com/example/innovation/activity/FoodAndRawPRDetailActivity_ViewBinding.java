/*
 * Fills the detail activity's view fields by looking up each view id under a root view, and nulls
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root, so it must run after the content view is set. Each required lookup fails with an exception
 * naming the field if the id is absent or the view has the wrong type, so a layout change shows up
 * at bind time rather than as a later null. A binding can be unbound only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Holds the activity between bind and unbind, and doubles as the flag that tells whether unbind
 * has already run.
 */
public class FoodAndRawPRDetailActivity_ViewBinding implements Unbinder {
  private FoodAndRawPRDetailActivity target;

  @UiThread
  public FoodAndRawPRDetailActivity_ViewBinding(FoodAndRawPRDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodAndRawPRDetailActivity_ViewBinding(FoodAndRawPRDetailActivity target, View source) {
    this.target = target;

    target.purchasingTime = Utils.findRequiredViewAsType(source, R.id.purchasing_time, "field 'purchasingTime'", TextView.class);
    target.personnel = Utils.findRequiredViewAsType(source, R.id.personnel, "field 'personnel'", TextView.class);
    target.mPurchasePerson = Utils.findRequiredViewAsType(source, R.id.purchasePerson, "field 'mPurchasePerson'", TextView.class);
    target.varieties = Utils.findRequiredViewAsType(source, R.id.varieties, "field 'varieties'", TextView.class);
    target.procurementInspection = Utils.findRequiredViewAsType(source, R.id.procurement_inspection, "field 'procurementInspection'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.mPurchaseDetail = Utils.findRequiredViewAsType(source, R.id.purchase_detail, "field 'mPurchaseDetail'", LinearLayout.class);
    // Fetched with findRequiredView and no type argument, so unlike the other lookups no view
    // class is checked here.
    target.mPurchaseLine = Utils.findRequiredView(source, R.id.detail_line, "field 'mPurchaseLine'");
    target.lyCgRy = Utils.findRequiredViewAsType(source, R.id.ly_cg_ry, "field 'lyCgRy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodAndRawPRDetailActivity target = this.target;
    // A null target means unbind already ran; this throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call reaches the throw above.
    this.target = null;

    target.purchasingTime = null;
    target.personnel = null;
    target.mPurchasePerson = null;
    target.varieties = null;
    target.procurementInspection = null;
    target.description = null;
    target.photoRecyclerView = null;
    target.mPurchaseDetail = null;
    target.mPurchaseLine = null;
    target.lyCgRy = null;
  }
}
