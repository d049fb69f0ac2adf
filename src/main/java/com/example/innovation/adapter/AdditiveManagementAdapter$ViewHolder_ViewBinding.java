/*
 * Looks up each additive-row view by resource id in the inflated source view and stores it in the
 * matching ViewHolder field, then sets those fields back to null on unbind.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, so the
 * layout and the holder fields must stay in step.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class AdditiveManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear this same holder's fields; it becomes null after the first unbind.
     */
    private AdditiveManagementAdapter.ViewHolder target;

    /**
     * Must run after the row layout is inflated, because every id below is looked up inside
     * source.
     */
    public AdditiveManagementAdapter$ViewHolder_ViewBinding(AdditiveManagementAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgGuoqi = Utils.findRequiredViewAsType(source, R.id.img_guoqi, "field 'imgGuoqi'", ImageView.class);
        target.additiveName = Utils.findRequiredViewAsType(source, R.id.additive_name, "field 'additiveName'", TextView.class);
        target.dateOfManufacture = Utils.findRequiredViewAsType(source, R.id.date_of_manufacture, "field 'dateOfManufacture'", TextView.class);
        target.qualityGuaranteePeriod = Utils.findRequiredViewAsType(source, R.id.quality_guarantee_period, "field 'qualityGuaranteePeriod'", TextView.class);
        target.supplier = Utils.findRequiredViewAsType(source, R.id.supplier, "field 'supplier'", TextView.class);
        target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
        target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
        target.imgYongwan = Utils.findRequiredViewAsType(source, R.id.img_yongwan, "field 'imgYongwan'", ImageView.class);
        target.varieties = Utils.findRequiredViewAsType(source, R.id.varieties, "field 'varieties'", TextView.class);
    }

    @Override
    public void unbind() {
        AdditiveManagementAdapter.ViewHolder target = this.target;
        // Calling unbind twice fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder.
        this.target = null;

        target.imgGuoqi = null;
        target.additiveName = null;
        target.dateOfManufacture = null;
        target.qualityGuaranteePeriod = null;
        target.supplier = null;
        target.brand = null;
        target.specifications = null;
        target.imgYongwan = null;
        target.varieties = null;
    }
}
