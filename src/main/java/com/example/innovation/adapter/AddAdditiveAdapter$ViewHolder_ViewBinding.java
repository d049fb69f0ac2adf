/*
 * Connects the views of one item_add_additive row to the fields of an
 * AddAdditiveAdapter.ViewHolder and later clears them again. The constructor looks up each id
 * inside the given row view and assigns the result, and unbind undoes this exactly once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class AddAdditiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddAdditiveAdapter.ViewHolder target;

  public AddAdditiveAdapter$ViewHolder_ViewBinding(AddAdditiveAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another class, so the layout must keep these ids and view types.
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", ImageView.class);
    target.additiveName = Utils.findRequiredViewAsType(source, R.id.additive_name, "field 'additiveName'", TextView.class);
    target.btnAdditiveName = Utils.findRequiredViewAsType(source, R.id.btn_additive_name, "field 'btnAdditiveName'", LinearLayout.class);
    target.consumptionQuantity = Utils.findRequiredViewAsType(source, R.id.consumption_quantity, "field 'consumptionQuantity'", EditText.class);
    target.productsNumber = Utils.findRequiredViewAsType(source, R.id.products_number, "field 'productsNumber'", EditText.class);
    target.actualProportion = Utils.findRequiredViewAsType(source, R.id.actual_proportion, "field 'actualProportion'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAdditiveAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDel = null;
    target.additiveName = null;
    target.btnAdditiveName = null;
    target.consumptionQuantity = null;
    target.productsNumber = null;
    target.actualProportion = null;
  }
}
