/*
 * Connects XMDeviceWifiConfigNextActivity's view fields and click handler to its layout, and
 * clears them again on unbind. Plain fields are looked up and cast in one step. Each of the two
 * clickable fields is looked up once, cast into its field and also kept here. The bottom button
 * has no field and is kept here only. All three clickable views pass taps to onViewClicked through
 * debouncing listeners, and a second unbind throws.
 */
package com.example.innovation.video.xm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class XMDeviceWifiConfigNextActivity_ViewBinding implements Unbinder {
    private XMDeviceWifiConfigNextActivity target;

    private View view7f0a0954;
    private View view7f0a0201;
    private View view7f0a080c;

    public XMDeviceWifiConfigNextActivity_ViewBinding(XMDeviceWifiConfigNextActivity target) {
        // The decor view is the lookup root, so each id must exist in the activity's window; a
        // missing one makes the required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public XMDeviceWifiConfigNextActivity_ViewBinding(final XMDeviceWifiConfigNextActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts, so a view of another type fails here with
        // the quoted field name in the error.
        target.tvNetTip = Utils.findRequiredViewAsType(source, R.id.network_tip, "field 'tvNetTip'", TextView.class);
        target.llWifiStatus = Utils.findRequiredViewAsType(source, R.id.ll_wifi_status, "field 'llWifiStatus'", LinearLayout.class);
        target.tvWifiStatus = Utils.findRequiredViewAsType(source, R.id.tv_wifi_status, "field 'tvWifiStatus'", TextView.class);
        target.tvNetWork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetWork'", TextView.class);
        // One lookup serves both the field and the click binding. castView checks that the view is
        // a TextView, and the description string appears in its error.
        view = Utils.findRequiredView(source, R.id.tv_other_wifi, "field 'tvOtherWifi' and method 'onViewClicked'");
        target.tvOtherWifi = Utils.castView(view, R.id.tv_other_wifi, "field 'tvOtherWifi'", TextView.class);
        view7f0a0954 = view;
        // The listener calls onViewClicked, whose switch on the view id picks the action for this
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ec_password_switch, "field 'ibPwdSwitch' and method 'onViewClicked'");
        target.ibPwdSwitch = Utils.castView(view, R.id.ec_password_switch, "field 'ibPwdSwitch'", ImageButton.class);
        view7f0a0201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom button only gets a listener; the activity never holds a reference to it.
        view = Utils.findRequiredView(source, R.id.tv_bottom_button, "method 'onViewClicked'");
        view7f0a080c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be nulled after this.target is cleared, and clearing it
        // first makes a repeated call throw.
        XMDeviceWifiConfigNextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind, so any later use
        // of them in the activity would throw.
        target.tvNetTip = null;
        target.llWifiStatus = null;
        target.tvWifiStatus = null;
        target.tvNetWork = null;
        target.tvOtherWifi = null;
        target.etPwd = null;
        target.ibPwdSwitch = null;

        // Removing the listeners drops the references they hold to the activity.
        view7f0a0954.setOnClickListener(null);
        view7f0a0954 = null;
        view7f0a0201.setOnClickListener(null);
        view7f0a0201 = null;
        view7f0a080c.setOnClickListener(null);
        view7f0a080c = null;
    }
}
