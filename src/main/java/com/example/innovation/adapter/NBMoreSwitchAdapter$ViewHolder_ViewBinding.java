/*
 * Looks up the name text, type text and SwitchButton of an NBMoreSwitchAdapter.ViewHolder in its
 * row view. unbind clears those fields and may run only once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.kyleduo.switchbutton.SwitchButton;

public class NBMoreSwitchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NBMoreSwitchAdapter.ViewHolder target;

    public NBMoreSwitchAdapter$ViewHolder_ViewBinding(NBMoreSwitchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvMultiName = Utils.findRequiredViewAsType(source, R.id.tv_multi_name, "field 'tvMultiName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_multi_type, "field 'tvType'", TextView.class);
        // The view under switch_on_off must be a SwitchButton, or this lookup throws.
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_on_off, "field 'switchButton'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        NBMoreSwitchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws instead of repeating.
        this.target = null;

        target.tvMultiName = null;
        target.tvType = null;
        target.switchButton = null;
    }
}
