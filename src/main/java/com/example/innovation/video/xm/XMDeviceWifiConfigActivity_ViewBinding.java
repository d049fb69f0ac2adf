/*
 * Connects the three option views of XMDeviceWifiConfigActivity to its onClickedView handler and
 * removes those links on unbind. The one-argument constructor uses the activity's decor view as
 * the root for lookups. Each view is found by id, kept in a field, and given a debouncing listener
 * that passes the tapped view to the target. unbind works only once; a second call throws.
 */
package com.example.innovation.video.xm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class XMDeviceWifiConfigActivity_ViewBinding implements Unbinder {
    private XMDeviceWifiConfigActivity target;

    private View view7f0a09ec;
    private View view7f0a09ed;
    private View view7f0a09ee;

    public XMDeviceWifiConfigActivity_ViewBinding(XMDeviceWifiConfigActivity target) {
        // The decor view must already contain the layout, so this constructor works only after the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public XMDeviceWifiConfigActivity_ViewBinding(final XMDeviceWifiConfigActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_style_flash, "method 'onClickedView'");
        view7f0a09ec = view;
        // The debouncing listener drops taps that come in quick succession, so one press opens
        // only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_style_light, "method 'onClickedView'");
        view7f0a09ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_style_out, "method 'onClickedView'");
        view7f0a09ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any repeated call throw, and the stored views then lose
        // their listeners so they stop holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a09ec.setOnClickListener(null);
        view7f0a09ec = null;
        view7f0a09ed.setOnClickListener(null);
        view7f0a09ed = null;
        view7f0a09ee.setOnClickListener(null);
        view7f0a09ee = null;
    }
}
