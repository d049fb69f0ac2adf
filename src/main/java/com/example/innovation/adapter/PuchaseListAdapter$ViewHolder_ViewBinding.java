/*
 * Binds a purchase row's seven views into PuchaseListAdapter.ViewHolder fields in the constructor
 * and clears them in unbind. findRequiredViewAsType looks each id up in source and checks its
 * class. The row layout must therefore contain all seven ids with those view types; the quoted
 * field names appear in its error messages.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PuchaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PuchaseListAdapter.ViewHolder target;

    @UiThread
    public PuchaseListAdapter$ViewHolder_ViewBinding(PuchaseListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_bartender_product_name, "field 'tvProductName'", TextView.class);
        target.tvWarningLevel = Utils.findRequiredViewAsType(source, R.id.tv_barentder_warning_level, "field 'tvWarningLevel'", TextView.class);
        target.tvWarningTime = Utils.findRequiredViewAsType(source, R.id.tv_bartender_warning_time, "field 'tvWarningTime'", TextView.class);
        target.tvProductionTime = Utils.findRequiredViewAsType(source, R.id.tv_bartender_production_time, "field 'tvProductionTime'", TextView.class);
        target.tvXc = Utils.findRequiredViewAsType(source, R.id.tv_xc, "field 'tvXc'", TextView.class);
        target.imgYxc = Utils.findRequiredViewAsType(source, R.id.img_yxc, "field 'imgYxc'", ImageView.class);
        target.tvCjTime = Utils.findRequiredViewAsType(source, R.id.tv_cj_time, "field 'tvCjTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PuchaseListAdapter.ViewHolder target = this.target;
        // A second unbind throws because target is cleared first; nulling the fields lets the
        // holder drop its view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductName = null;
        target.tvWarningLevel = null;
        target.tvWarningTime = null;
        target.tvProductionTime = null;
        target.tvXc = null;
        target.imgYxc = null;
        target.tvCjTime = null;
    }
}
