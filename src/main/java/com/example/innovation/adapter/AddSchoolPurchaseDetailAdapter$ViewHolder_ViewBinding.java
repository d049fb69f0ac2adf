/*
 * Looks up each view of a purchase-detail row by resource id in the inflated source view and
 * stores it in the matching ViewHolder field, then sets those fields back to null on unbind.
 * Utils.findRequiredViewAsType throws if an id is absent from the layout or the view has another
 * type, so a layout mismatch fails when the row is created rather than leaving a null field.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MySpinner;

public class AddSchoolPurchaseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear this same holder's fields; it becomes null after the first unbind.
     */
    private AddSchoolPurchaseDetailAdapter.ViewHolder target;

    /**
     * Must run after the row layout is inflated, because every id below is looked up inside
     * source.
     */
    public AddSchoolPurchaseDetailAdapter$ViewHolder_ViewBinding(AddSchoolPurchaseDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.spHpZl = Utils.findRequiredViewAsType(source, R.id.sp_hp_zl, "field 'spHpZl'", MySpinner.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtSpecification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'mEtSpecification'", EditText.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
        target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvExpiration = Utils.findRequiredViewAsType(source, R.id.tv_expiration, "field 'mTvExpiration'", TextView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        target.ryHgZm = Utils.findRequiredViewAsType(source, R.id.ry_hg_zm, "field 'ryHgZm'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddSchoolPurchaseDetailAdapter.ViewHolder target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder.
        this.target = null;

        target.spHpZl = null;
        target.mEtName = null;
        target.mEtSpecification = null;
        target.mEtNum = null;
        target.mEtUnit = null;
        target.mTvDate = null;
        target.mTvExpiration = null;
        target.mIvDelete = null;
        target.ryHgZm = null;
    }
}
