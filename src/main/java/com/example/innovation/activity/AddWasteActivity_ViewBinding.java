/*
 * Connects the waste-record screen's views to fields of the activity and routes clicks on four
 * views to its handlers, using a given root view or, by default, the window's decor view. The
 * disinfection-time and confirm buttons both call onViewClicked, while the handler name and unit
 * rows call onViewClick. Each handler receives the clicked view, so it can tell the sources apart
 * by id. References to the four clickable views are kept here so unbind can detach their listeners
 * after it clears the activity's fields.
 */
package com.example.innovation.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class AddWasteActivity_ViewBinding implements Unbinder {
  private AddWasteActivity target;

  /**
   * Kept so unbind can detach the click listener from the disinfection-time button.
   */
  private View btnDisinfectionTimeView;

  private View btnSureView;

  /**
   * The handler name and unit rows are bound for clicks only and get no activity field, so these
   * references exist only for unbind.
   */
  private View handlerUserNameView;

  private View handlerUnitNameView;

  public AddWasteActivity_ViewBinding(AddWasteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWasteActivity_ViewBinding(final AddWasteActivity target, View source) {
    this.target = target;

    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    View view;
    // Looked up once as a plain View so the same reference can fill the typed field and also carry
    // the click listener; the error description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime' and method 'onViewClicked'");
    target.btnDisinfectionTime = Utils.castView(view, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    btnDisinfectionTimeView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", EditText.class);
    target.receiverCard = Utils.findRequiredViewAsType(source, R.id.receiver_card, "field 'receiverCard'", EditText.class);
    target.swill = Utils.findRequiredViewAsType(source, R.id.swill, "field 'swill'", EditText.class);
    target.theCostOfOil = Utils.findRequiredViewAsType(source, R.id.the_cost_of_oil, "field 'theCostOfOil'", EditText.class);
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
    target.tvHandlerName = Utils.findRequiredViewAsType(source, R.id.handler_name, "field 'tvHandlerName'", TextView.class);
    target.tvHandlerUnit = Utils.findRequiredViewAsType(source, R.id.handler_unit, "field 'tvHandlerUnit'", TextView.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'etExplain'", EditText.class);
    target.etFqw = Utils.findRequiredViewAsType(source, R.id.et_fqw, "field 'etFqw'", EditText.class);
    // cameraTv must be a SurfaceView in the layout; any other view type fails the lookup.
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.handler_user_name, "method 'onViewClick'");
    handlerUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handler_unit_name, "method 'onViewClick'");
    handlerUnitNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWasteActivity target = this.target;
    // A second unbind fails fast because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disinfectionTime = null;
    target.btnDisinfectionTime = null;
    target.receiver = null;
    target.receiverCard = null;
    target.swill = null;
    target.theCostOfOil = null;
    target.photoRecyclerView = null;
    target.btnSure = null;
    target.tvHandlerName = null;
    target.tvHandlerUnit = null;
    target.etExplain = null;
    target.etFqw = null;
    target.cameraTv = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the inner listener objects.
    btnDisinfectionTimeView.setOnClickListener(null);
    btnDisinfectionTimeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    handlerUserNameView.setOnClickListener(null);
    handlerUserNameView = null;
    handlerUnitNameView.setOnClickListener(null);
    handlerUnitNameView = null;
  }
}
