/*
 * Looks up the views of a Shaoxing_SampleListActivity layout, stores them in the activity's
 * fields, and sends clicks on five of them to the activity's single onViewClicked handler. The
 * one-argument constructor binds against the window's decor view, so the activity's content must
 * already be set. unbind clears every field and listener. The target reference doubles as the
 * "still bound" flag, so unbind may be called only once.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class Shaoxing_SampleListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private Shaoxing_SampleListActivity target;

  /**
   * The clickable views are kept here, apart from the typed fields on the target, so unbind can
   * still detach their listeners after those fields are nulled.
   */
  private View llMoreView;
  private View btnFoodRawMaterialPurchasingView;
  private View btnCancleView;
  private View btnSureView;
  private View ivAddView;

  public Shaoxing_SampleListActivity_ViewBinding(Shaoxing_SampleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field if the id is absent from source or
   * the view has the wrong class, so a layout mismatch shows up at bind time rather than as a
   * later NullPointerException.
   */
  public Shaoxing_SampleListActivity_ViewBinding(final Shaoxing_SampleListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message of a failed lookup.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ly_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    // All five clickable views share target.onViewClicked, so the activity must tell them apart by
    // the view's id; the debouncing wrapper ignores repeat clicks until clicking is re-enabled on
    // the main thread.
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
    // These four views only get fields, with no click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_account, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add_account, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Shaoxing_SampleListActivity target = this.target;
    // A second unbind on the same binding throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.llTool = null;
    target.btnCancle = null;
    target.btnSure = null;
    target.ivAdd = null;

    // Removing the anonymous listeners, which capture the target, stops the views from keeping the
    // activity reachable.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    btnFoodRawMaterialPurchasingView.setOnClickListener(null);
    btnFoodRawMaterialPurchasingView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
