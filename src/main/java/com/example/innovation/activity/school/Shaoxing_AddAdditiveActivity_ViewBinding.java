/*
 * Wires the additive-entry activity's views from a root view and hooks seven of them to the
 * activity's onViewClicked, then reverses all of it on unbind. The one-argument constructor takes
 * the window's decor view as the root. Clickable views are looked up, cast to the declared type
 * and given a debouncing click listener, with the View kept in a matching field; the other nine
 * views are only looked up and cast. unbind clears the target reference first, nulls all sixteen
 * activity fields, then removes the seven listeners through the kept references.
 */
package com.example.innovation.activity.school;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyListView;

public class Shaoxing_AddAdditiveActivity_ViewBinding implements Unbinder {
  private Shaoxing_AddAdditiveActivity target;

  /**
   * Each of these seven holds a view that received a click listener, so unbind can set that
   * listener back to null.
   */
  private View llAdditiveTimeClickView;
  private View userNameClickView;
  private View btnAdditiveNameClickView;
  private View btnProductNameClickView;
  private View btnSupplierClickView;
  private View btnAddClickView;
  private View btnSureClickView;

  public Shaoxing_AddAdditiveActivity_ViewBinding(Shaoxing_AddAdditiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shaoxing_AddAdditiveActivity_ViewBinding(final Shaoxing_AddAdditiveActivity target, View source) {
    this.target = target;

    View view;
    // The id btn_additive_time is bound to the field llAdditiveTime and cast to LinearLayout;
    // castView throws if the view in the layout has another type.
    view = Utils.findRequiredView(source, R.id.btn_additive_time, "field 'llAdditiveTime' and method 'onViewClicked'");
    target.llAdditiveTime = Utils.castView(view, R.id.btn_additive_time, "field 'llAdditiveTime'", LinearLayout.class);
    llAdditiveTimeClickView = view;
    // Every clickable view here forwards to the same onViewClicked, which has to tell them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdditiveTime = Utils.findRequiredViewAsType(source, R.id.additive_time, "field 'tvAdditiveTime'", TextView.class);
    target.gvMealTime = Utils.findRequiredViewAsType(source, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
    // userName is a TextView that also takes clicks, unlike additiveName, tvproductName and
    // textSupplier, which are bound without listeners.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.additiveName = Utils.findRequiredViewAsType(source, R.id.additive_name, "field 'additiveName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_additive_name, "field 'btnAdditiveName' and method 'onViewClicked'");
    target.btnAdditiveName = Utils.castView(view, R.id.btn_additive_name, "field 'btnAdditiveName'", LinearLayout.class);
    btnAdditiveNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvproductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'tvproductName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_product_name, "field 'btnProductName' and method 'onViewClicked'");
    target.btnProductName = Utils.castView(view, R.id.btn_product_name, "field 'btnProductName'", LinearLayout.class);
    btnProductNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSupplier = Utils.findRequiredViewAsType(source, R.id.text_supplier, "field 'textSupplier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_supplier, "field 'btnSupplier' and method 'onViewClicked'");
    target.btnSupplier = Utils.castView(view, R.id.btn_supplier, "field 'btnSupplier'", LinearLayout.class);
    btnSupplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyListView is bound by its own type, so the layout must declare that widget class for the
    // cast to succeed.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.my_list_view, "field 'myListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    // btnAdd is cast to ImageView, while btnAdditiveName, btnProductName and btnSupplier are
    // LinearLayouts.
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an EditText, so the activity can read typed text from it.
    target.tvexplain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'tvexplain'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    // btnSure is a TextView used as a clickable confirm control, routed to the same handler as the
    // others.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cameraTv is bound as a SurfaceView and gets no click listener.
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    Shaoxing_AddAdditiveActivity target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so nothing here keeps them
    // reachable after unbind.
    target.llAdditiveTime = null;
    target.tvAdditiveTime = null;
    target.gvMealTime = null;
    target.userName = null;
    target.additiveName = null;
    target.btnAdditiveName = null;
    target.tvproductName = null;
    target.btnProductName = null;
    target.textSupplier = null;
    target.btnSupplier = null;
    target.myListView = null;
    target.btnAdd = null;
    target.tvexplain = null;
    target.photoRecyclerView = null;
    target.btnSure = null;
    target.cameraTv = null;

    // Listeners are removed through the kept View fields, since the activity fields were already
    // nulled above.
    llAdditiveTimeClickView.setOnClickListener(null);
    llAdditiveTimeClickView = null;
    userNameClickView.setOnClickListener(null);
    userNameClickView = null;
    btnAdditiveNameClickView.setOnClickListener(null);
    btnAdditiveNameClickView = null;
    btnProductNameClickView.setOnClickListener(null);
    btnProductNameClickView = null;
    btnSupplierClickView.setOnClickListener(null);
    btnSupplierClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}
