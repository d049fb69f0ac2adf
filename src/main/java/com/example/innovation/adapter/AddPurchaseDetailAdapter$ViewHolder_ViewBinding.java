/*
 * Connects an AddPurchaseDetailAdapter.ViewHolder to the views inside one inflated row. The
 * constructor looks up each required view by id in source and stores it, cast to its expected
 * type, in the matching holder field. unbind later sets those same fields to null and drops the
 * holder, so it must follow construction and can succeed only once.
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

public class AddPurchaseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPurchaseDetailAdapter.ViewHolder target;

  public AddPurchaseDetailAdapter$ViewHolder_ViewBinding(AddPurchaseDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type; the
    // quoted field name labels that error.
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
    AddPurchaseDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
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
