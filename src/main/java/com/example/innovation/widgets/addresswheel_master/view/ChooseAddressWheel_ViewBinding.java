/*
 * Connects ChooseAddressWheel's annotated fields to views in the inflated layout, and routes
 * clicks on the cancel and confirm buttons to its cancel and confirm methods. The constructor does
 * all of the binding, and unbind undoes it once. The findRequiredView helpers throw when a view is
 * missing or has the wrong type; the quoted description names the affected field and method.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ChooseAddressWheel_ViewBinding implements Unbinder {
    private ChooseAddressWheel target;

    /**
     * Button views kept so that unbind can detach their click listeners.
     */
    private View view2131362111;
    private View view2131362194;

    public ChooseAddressWheel_ViewBinding(final ChooseAddressWheel target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'cancel'");
        target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
        view2131362111 = view;
        // DebouncingOnClickListener ignores clicks that arrive while a previous click is still
        // being handled, so a quick double tap on cancel or confirm reaches the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirm'");
        target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
        view2131362194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        target.provinceWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'provinceWheel'", com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView.class);
        target.cityWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'cityWheel'", com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView.class);
        target.districtWheel = Utils.findRequiredViewAsType(source, R.id.district_wheel, "field 'districtWheel'", com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView.class);
        target.streetWheel = Utils.findRequiredViewAsType(source, R.id.street_wheel, "field 'streetWheel'", com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView.class);
    }

    /**
     * Clears target first, so a second call throws IllegalStateException instead of touching
     * nulls. It then drops the field references and click listeners, so the views no longer point
     * back to the target.
     */
    @Override
    public void unbind() {
        ChooseAddressWheel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelButton = null;
        target.confirmButton = null;
        target.provinceWheel = null;
        target.cityWheel = null;
        target.districtWheel = null;
        target.streetWheel = null;

        view2131362111.setOnClickListener(null);
        view2131362111 = null;
        view2131362194.setOnClickListener(null);
        view2131362194 = null;
    }
}
