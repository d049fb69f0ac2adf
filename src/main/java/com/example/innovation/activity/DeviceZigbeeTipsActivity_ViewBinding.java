/*
 * Connects DeviceZigbeeTipsActivity's confirm button to its onViewClicked handler through a
 * debouncing listener. unbind detaches the listener once and throws if it is called again.
 */
package com.example.innovation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class DeviceZigbeeTipsActivity_ViewBinding implements Unbinder {
    private DeviceZigbeeTipsActivity target;

    private View viewBtnConfirm;

    public DeviceZigbeeTipsActivity_ViewBinding(DeviceZigbeeTipsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceZigbeeTipsActivity_ViewBinding(final DeviceZigbeeTipsActivity target, View source) {
        this.target = target;

        // If btn_confirm is missing, findRequiredView throws and names the onViewClicked method in
        // its message.
        viewBtnConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewBtnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceZigbeeTipsActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
