/*
 * Attaches DeviceZigbeeBindActivity's annotated view fields and click handler to the inflated
 * layout, following ButterKnife's Unbinder contract. The constructor looks up each required view
 * by id. It routes the retry and cancel buttons through debouncing listeners to onViewClicked,
 * which switches on the view id. unbind undoes all of this once: it clears the target's fields and
 * the two listeners, and a second call throws.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.circleprogress.CircleProgressView;

public class DeviceZigbeeBindActivity_ViewBinding implements Unbinder {
    private DeviceZigbeeBindActivity target;

    private View viewBtnAgainConfirm;
    private View viewTvCancel;

    /**
     * Searches from the window's decor view, so the content view must already be set.
     */
    public DeviceZigbeeBindActivity_ViewBinding(DeviceZigbeeBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceZigbeeBindActivity_ViewBinding(final DeviceZigbeeBindActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in its message.
        target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'mCircleView'", CircleProgressView.class);
        target.tvDevFind = Utils.findRequiredViewAsType(source, R.id.tv_dev_find, "field 'tvDevFind'", TextView.class);
        target.tvBindSucess = Utils.findRequiredViewAsType(source, R.id.tv_bind_success, "field 'tvBindSucess'", TextView.class);
        target.tvDevInit = Utils.findRequiredViewAsType(source, R.id.tv_device_init, "field 'tvDevInit'", TextView.class);
        target.rlFail = Utils.findRequiredViewAsType(source, R.id.rl_fail, "field 'rlFail'", RelativeLayout.class);
        viewBtnAgainConfirm = Utils.findRequiredView(source, R.id.btn_again_confirm, "method 'onViewClicked'");
        // Debouncing ignores repeat taps until the first one has been handled on the main thread,
        // so a quick double tap cannot run onViewClicked twice.
        viewBtnAgainConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewTvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceZigbeeBindActivity target = this.target;
        // A null target means unbind already ran. It is cleared here before the fields so that a
        // repeated call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleView = null;
        target.tvDevFind = null;
        target.tvBindSucess = null;
        target.tvDevInit = null;
        target.rlFail = null;

        // Detaching the listeners means a late click can no longer reach the released activity.
        viewBtnAgainConfirm.setOnClickListener(null);
        viewBtnAgainConfirm = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
