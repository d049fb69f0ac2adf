/*
 * Looks up each view AddAdditiveActivity binds, casts it to the type of its field, and sends
 * clicks on seven of them to the same onViewClicked(View) handler, passing the clicked view.
 * unbind reverses this by nulling all sixteen fields and detaching the seven listeners. A missing
 * id or a view of the wrong type makes the lookup fail, so the layout and the fields must stay in
 * step.
 */
package com.example.innovation.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyListView;

public class AddAdditiveActivity_ViewBinding implements Unbinder {
  private AddAdditiveActivity target;

  /**
   * Each of these seven fields holds a clicked view only so that unbind can remove its listener.
   */
  private View llAdditiveTimeView;

  private View userNameView;

  private View btnAdditiveNameView;

  private View btnProductNameView;

  private View btnSupplierView;

  private View btnAddView;

  private View btnSureView;

  @UiThread
  public AddAdditiveActivity_ViewBinding(AddAdditiveActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAdditiveActivity_ViewBinding(final AddAdditiveActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, where the field is assigned from the cast and the
    // raw view is kept for unbind.
    View view;
    // The id btn_additive_time is bound to a LinearLayout field named llAdditiveTime, so the cast
    // fails if the layout uses another view type there.
    view = Utils.findRequiredView(source, R.id.btn_additive_time, "field 'llAdditiveTime' and method 'onViewClicked'");
    target.llAdditiveTime = Utils.castView(view, R.id.btn_additive_time, "field 'llAdditiveTime'", LinearLayout.class);
    llAdditiveTimeView = view;
    // Every listener in this class passes p0, the clicked view, to the same handler, so the
    // handler gets the view to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAdditiveTime and gvMealTime are bound for display only and get no listener.
    target.tvAdditiveTime = Utils.findRequiredViewAsType(source, R.id.additive_time, "field 'tvAdditiveTime'", TextView.class);
    target.gvMealTime = Utils.findRequiredViewAsType(source, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
    // userName is a TextView but is clickable, so it gets its own listener.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // additiveName, tvproductName and textSupplier show values next to the clickable rows and are
    // bound without listeners.
    target.additiveName = Utils.findRequiredViewAsType(source, R.id.additive_name, "field 'additiveName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_additive_name, "field 'btnAdditiveName' and method 'onViewClicked'");
    target.btnAdditiveName = Utils.castView(view, R.id.btn_additive_name, "field 'btnAdditiveName'", LinearLayout.class);
    btnAdditiveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvproductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'tvproductName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_product_name, "field 'btnProductName' and method 'onViewClicked'");
    target.btnProductName = Utils.castView(view, R.id.btn_product_name, "field 'btnProductName'", LinearLayout.class);
    btnProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSupplier = Utils.findRequiredViewAsType(source, R.id.text_supplier, "field 'textSupplier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_supplier, "field 'btnSupplier' and method 'onViewClicked'");
    target.btnSupplier = Utils.castView(view, R.id.btn_supplier, "field 'btnSupplier'", LinearLayout.class);
    btnSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myListView is bound as MyListView, so the layout must declare that class for this id.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.my_list_view, "field 'myListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvexplain is bound as an EditText, so it takes user input despite its prefix.
    target.tvexplain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'tvexplain'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cameraTv is bound as a SurfaceView.
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAdditiveActivity target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all sixteen fields drops the activity's references to the views.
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

    // Each listener is cleared before its reference is dropped, so the seven views stop calling
    // into the activity.
    llAdditiveTimeView.setOnClickListener(null);
    llAdditiveTimeView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    btnAdditiveNameView.setOnClickListener(null);
    btnAdditiveNameView = null;
    btnProductNameView.setOnClickListener(null);
    btnProductNameView = null;
    btnSupplierView.setOnClickListener(null);
    btnSupplierView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
