/*
 * Binds SampleListActivity's views and click handlers. The constructor looks up each required view
 * in source by id, casts it and assigns it to the activity's field. Clicks on five of these views
 * go to onViewClicked through debouncing listeners. unbind undoes all of this once. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.example.innovation.activity;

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

public class SampleListActivity_ViewBinding implements Unbinder {
  private SampleListActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View llMoreView;

  private View btnPurchasingView;

  private View btnCancleView;

  private View btnSureView;

  private View ivAddView;

  public SampleListActivity_ViewBinding(SampleListActivity target) {
    // Binding from the decor view means every id below must be found in the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SampleListActivity_ViewBinding(final SampleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ly_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ly_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before passing
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing' and method 'onViewClicked'");
    target.btnFoodRawMaterialPurchasing = Utils.castView(view, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    btnPurchasingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one typed step and are not kept in local
    // fields.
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
    SampleListActivity target = this.target;
    // target is cleared first, so a second call to unbind fails with this exception instead of
    // clearing fields twice.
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

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous handlers.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    btnPurchasingView.setOnClickListener(null);
    btnPurchasingView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
