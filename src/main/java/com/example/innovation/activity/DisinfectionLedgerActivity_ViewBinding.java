/*
 * Binds DisinfectionLedgerActivity's views from a root view and routes clicks on tv_save,
 * btn_food_raw_material_purchasing and iv_add_account to its onViewClicked handler through
 * debouncing listeners. The refresh layout, list and scroll layout are looked up into fields
 * without listeners. unbind clears those fields and listeners once and throws if called again.
 */
package com.example.innovation.activity;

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

public class DisinfectionLedgerActivity_ViewBinding implements Unbinder {
  private DisinfectionLedgerActivity target;

  private View tvSaveView;

  private View btnFoodRawMaterialPurchasingView;

  /**
   * iv_add_account has no activity field; this reference exists only so unbind can detach its
   * listener.
   */
  private View ivAddAccountView;

  public DisinfectionLedgerActivity_ViewBinding(DisinfectionLedgerActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DisinfectionLedgerActivity_ViewBinding(final DisinfectionLedgerActivity target, View source) {
    this.target = target;

    View view;
    // The tv_save view fills the field named tvSet, so field and id names differ here.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_save, "field 'tvSet'", TextView.class);
    tvSaveView = view;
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
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    // Still a required lookup even without a field: a layout lacking iv_add_account fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.iv_add_account, "method 'onViewClicked'");
    ivAddAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DisinfectionLedgerActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSet = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.pullToRefreshLayout = null;
    target.recyclerView = null;
    target.autoScrollBackLayout = null;

    // Detaching the listeners stops these views from holding the activity through the captured
    // target.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    btnFoodRawMaterialPurchasingView.setOnClickListener(null);
    btnFoodRawMaterialPurchasingView = null;
    ivAddAccountView.setOnClickListener(null);
    ivAddAccountView = null;
  }
}
