/*
 * Connects the activity's annotated fields and its click handler to views found by id under a
 * source view, using ButterKnife helpers. The constructor looks up each view and stores it on the
 * target. For the three clickable views it also keeps a reference in its own fields and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears the target's fields,
 * detaches the three listeners and drops its own references; a second call throws.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class ShaoXing_DisinfectionLedgerActivity_ViewBinding implements Unbinder {
  private ShaoXing_DisinfectionLedgerActivity target;

  private View view7f0a09bc;

  private View view7f0a00ff;

  private View view7f0a0378;

  public ShaoXing_DisinfectionLedgerActivity_ViewBinding(
      ShaoXing_DisinfectionLedgerActivity target) {
    // When only the activity is given, its window decor view is the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  public ShaoXing_DisinfectionLedgerActivity_ViewBinding(
      final ShaoXing_DisinfectionLedgerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout,
    // so every id used here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_save, "field 'tvSet'", TextView.class);
    view7f0a09bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing' and method 'onViewClicked'");
    target.btnFoodRawMaterialPurchasing = Utils.castView(view, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    // This view gets only a click listener and no field on the target, matching the handler's id
    // list.
    view = Utils.findRequiredView(source, R.id.iv_add_account, "method 'onViewClicked'");
    view7f0a0378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShaoXing_DisinfectionLedgerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above instead of touching
    // released views.
    this.target = null;

    target.tvSet = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.pullToRefreshLayout = null;
    target.recyclerView = null;
    target.autoScrollBackLayout = null;

    view7f0a09bc.setOnClickListener(null);
    view7f0a09bc = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a0378.setOnClickListener(null);
    view7f0a0378 = null;
  }
}
