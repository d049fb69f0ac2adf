/*
 * Connects an additive-entry row holder to its layout: the constructor finds six views by id in
 * the row (a delete ImageView, a name TextView, a LinearLayout and three EditTexts) and assigns
 * them to the holder, and unbind sets them back to null.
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

public class _AddAdditiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private _AddAdditiveAdapter.ViewHolder target;

  public _AddAdditiveAdapter$ViewHolder_ViewBinding(_AddAdditiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type raises an error naming the quoted field.
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", ImageView.class);
    target.additiveName = Utils.findRequiredViewAsType(source, R.id.additive_name, "field 'additiveName'", TextView.class);
    target.btnAdditiveName = Utils.findRequiredViewAsType(source, R.id.btn_additive_name, "field 'btnAdditiveName'", LinearLayout.class);
    target.consumptionQuantity = Utils.findRequiredViewAsType(source, R.id.consumption_quantity, "field 'consumptionQuantity'", EditText.class);
    target.productsNumber = Utils.findRequiredViewAsType(source, R.id.products_number, "field 'productsNumber'", EditText.class);
    target.actualProportion = Utils.findRequiredViewAsType(source, R.id.actual_proportion, "field 'actualProportion'", EditText.class);
  }

  @Override
  public void unbind() {
    _AddAdditiveAdapter.ViewHolder target = this.target;
    // Clearing the target first makes any later unbind throw rather than run again.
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
