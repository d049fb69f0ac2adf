/*
 * Looks up every widget field of an AddAdditiveManagementActivity in a view tree, stores each one
 * in the activity, and wires eight of them to the activity's single onViewClicked handler. The
 * constructor does all the lookup and wiring at once. unbind undoes it by nulling the activity's
 * fields and detaching each listener. The eight clickable views are also kept in private fields,
 * so unbind can still reach them after the activity's own references are cleared. The constructor
 * must run first and unbind only once, because a second unbind throws.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class AddAdditiveManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to tell that the bindings are already cleared.
   */
  private AddAdditiveManagementActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the seven View fields below follow
   * the same pattern.
   */
  private View btnAdditiveTypeView;

  private View btnSupplierView;

  private View btnProductNameView;

  private View btnSpecificationsView;

  private View dateOfManufactureView;

  private View qualityGuaranteePeriodView;

  private View dateOfPurchaseView;

  private View btnSureView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public AddAdditiveManagementActivity_ViewBinding(AddAdditiveManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAdditiveManagementActivity_ViewBinding(final AddAdditiveManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so a layout change shows up here rather than as a later null.
    target.textAdditiveType = Utils.findRequiredViewAsType(source, R.id.text_additive_type, "field 'textAdditiveType'", TextView.class);
    // The plain view is fetched first and then cast, because the same instance must be stored both
    // in the activity field and in btnAdditiveTypeView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_additive_type, "field 'btnAdditiveType' and method 'onViewClicked'");
    target.btnAdditiveType = Utils.castView(view, R.id.btn_additive_type, "field 'btnAdditiveType'", LinearLayout.class);
    btnAdditiveTypeView = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap
    // runs onViewClicked once; the handler gets the clicked view and must tell all eight sources
    // apart by it.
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
    view = Utils.findRequiredView(source, R.id.btn_product_name, "field 'btnProductName' and method 'onViewClicked'");
    target.btnProductName = Utils.castView(view, R.id.btn_product_name, "field 'btnProductName'", LinearLayout.class);
    btnProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvproductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'tvproductName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_specifications, "field 'btnSpecifications' and method 'onViewClicked'");
    target.btnSpecifications = Utils.castView(view, R.id.btn_specifications, "field 'btnSpecifications'", LinearLayout.class);
    btnSpecificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
    // For the three dates, the TextView itself takes clicks, while the LinearLayout bound after it
    // is only stored and not wired.
    view = Utils.findRequiredView(source, R.id.date_of_manufacture, "field 'dateOfManufacture' and method 'onViewClicked'");
    target.dateOfManufacture = Utils.castView(view, R.id.date_of_manufacture, "field 'dateOfManufacture'", TextView.class);
    dateOfManufactureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnDateOfManufacture = Utils.findRequiredViewAsType(source, R.id.btn_date_of_manufacture, "field 'btnDateOfManufacture'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.quality_guarantee_period, "field 'qualityGuaranteePeriod' and method 'onViewClicked'");
    target.qualityGuaranteePeriod = Utils.castView(view, R.id.quality_guarantee_period, "field 'qualityGuaranteePeriod'", TextView.class);
    qualityGuaranteePeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnQualityGuaranteePeriod = Utils.findRequiredViewAsType(source, R.id.btn_quality_guarantee_period, "field 'btnQualityGuaranteePeriod'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.date_of_purchase, "field 'dateOfPurchase' and method 'onViewClicked'");
    target.dateOfPurchase = Utils.castView(view, R.id.date_of_purchase, "field 'dateOfPurchase'", TextView.class);
    dateOfPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnDateOfPurchase = Utils.findRequiredViewAsType(source, R.id.btn_date_of_purchase, "field 'btnDateOfPurchase'", LinearLayout.class);
    target.componentDescription = Utils.findRequiredViewAsType(source, R.id.component_description, "field 'componentDescription'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    // The confirm button uses the id btnSure rather than a snake_case id, so renaming it in the
    // layout means changing both lookups here.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAdditiveManagementActivity target = this.target;
    // Stops a second call, which would otherwise hit the already-nulled view fields below and
    // throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets so this binder no longer refers to the activity.
    this.target = null;

    target.textAdditiveType = null;
    target.btnAdditiveType = null;
    target.textSupplier = null;
    target.btnSupplier = null;
    target.btnProductName = null;
    target.tvproductName = null;
    target.btnSpecifications = null;
    target.specifications = null;
    target.dateOfManufacture = null;
    target.btnDateOfManufacture = null;
    target.qualityGuaranteePeriod = null;
    target.btnQualityGuaranteePeriod = null;
    target.dateOfPurchase = null;
    target.btnDateOfPurchase = null;
    target.componentDescription = null;
    target.photoRecyclerView = null;
    target.btnSure = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and a view that keeps its listener keeps the activity reachable.
    btnAdditiveTypeView.setOnClickListener(null);
    btnAdditiveTypeView = null;
    btnSupplierView.setOnClickListener(null);
    btnSupplierView = null;
    btnProductNameView.setOnClickListener(null);
    btnProductNameView = null;
    btnSpecificationsView.setOnClickListener(null);
    btnSpecificationsView = null;
    dateOfManufactureView.setOnClickListener(null);
    dateOfManufactureView = null;
    qualityGuaranteePeriodView.setOnClickListener(null);
    qualityGuaranteePeriodView = null;
    dateOfPurchaseView.setOnClickListener(null);
    dateOfPurchaseView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
