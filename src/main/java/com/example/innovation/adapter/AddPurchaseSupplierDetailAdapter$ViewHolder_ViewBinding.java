/*
 * Connects each view field of the adapter's row holder to its view in an inflated row and later
 * disconnects them. The constructor looks up every view by resource id and assigns it to the
 * holder; unbind drops its own holder reference first, then sets each field to null, so the holder
 * no longer keeps the row's views.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MySpinner;

public class AddPurchaseSupplierDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPurchaseSupplierDetailAdapter.ViewHolder target;

  public AddPurchaseSupplierDetailAdapter$ViewHolder_ViewBinding(
      AddPurchaseSupplierDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the given root view by id and casts it to the requested class; a
    // missing view or a wrong type fails here with a message naming the field, instead of leaving
    // a null field to fail later.
    target.mProviderSp = Utils.findRequiredViewAsType(source, R.id.provider_sp, "field 'mProviderSp'", MySpinner.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtSpecification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'mEtSpecification'", EditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvExpiration = Utils.findRequiredViewAsType(source, R.id.tv_expiration, "field 'mTvExpiration'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPurchaseSupplierDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProviderSp = null;
    target.mEtName = null;
    target.mEtSpecification = null;
    target.mEtNum = null;
    target.mEtUnit = null;
    target.mTvDate = null;
    target.mTvExpiration = null;
    target.mIvDelete = null;
  }
}
