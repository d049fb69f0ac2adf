/*
 * Connects the views of one purchase-list row to the fields of FRMPAdapter.ViewHolder, and later
 * releases them. ButterKnife.bind in the holder's constructor reaches this constructor. It looks
 * up eight views by id inside the row and stores each one in the matching holder field. unbind
 * drops those references, so every bound field is null afterwards and the holder must not be used
 * again.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class FRMPAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FRMPAdapter.ViewHolder target;

  public FRMPAdapter$ViewHolder_ViewBinding(FRMPAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // so the layout and the holder's field types must stay in step.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.nema = Utils.findRequiredViewAsType(source, R.id.nema, "field 'nema'", TextView.class);
    target.mPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'mPurchase'", TextView.class);
    target.varieties = Utils.findRequiredViewAsType(source, R.id.varieties, "field 'varieties'", TextView.class);
    target.pecifications = Utils.findRequiredViewAsType(source, R.id.pecifications, "field 'pecifications'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", TextView.class);
    target.lyPz = Utils.findRequiredViewAsType(source, R.id.ly_pz, "field 'lyPz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a second unbind call hits the null check and
    // throws.
    FRMPAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.nema = null;
    target.mPurchase = null;
    target.varieties = null;
    target.pecifications = null;
    target.number = null;
    target.btnDetail = null;
    target.lyPz = null;
  }
}
