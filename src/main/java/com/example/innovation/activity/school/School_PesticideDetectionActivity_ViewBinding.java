/*
 * Binds views from the pesticide detection activity's layout to its fields and sends clicks on the
 * add button and the purchasing row to the activity's single onViewClicked handler. The
 * constructor finds each view by id, casts it to the field's type and keeps both clickable views
 * so that unbind can detach their listeners. unbind clears every field it set, and a second call
 * throws.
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

public class School_PesticideDetectionActivity_ViewBinding implements Unbinder {
  private School_PesticideDetectionActivity target;

  private View ibAddClickView;

  private View btnFoodClickView;

  /**
   * Binds against the window's decor view, so the content view must already be set; lookups search
   * the whole window.
   */
  public School_PesticideDetectionActivity_ViewBinding(School_PesticideDetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public School_PesticideDetectionActivity_ViewBinding(final School_PesticideDetectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming this field and method if the id is absent, so a
    // missing view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing' and method 'onViewClicked'");
    target.btnFoodRawMaterialPurchasing = Utils.castView(view, R.id.btn_food_raw_material_purchasing, "field 'btnFoodRawMaterialPurchasing'", RelativeLayout.class);
    btnFoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  public void unbind() {
    School_PesticideDetectionActivity target = this.target;
    // A null target means unbind already ran and the click views are already null, so a repeat
    // call fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAdd = null;
    target.btnFoodRawMaterialPurchasing = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;

    ibAddClickView.setOnClickListener(null);
    ibAddClickView = null;
    btnFoodClickView.setOnClickListener(null);
    btnFoodClickView = null;
  }
}
