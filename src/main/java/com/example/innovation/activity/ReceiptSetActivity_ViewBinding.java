/*
 * Connects ReceiptSetActivity's annotated view fields and its save-button click handler to views
 * found under a root view, and undoes those links in unbind. The one-argument constructor uses the
 * window's decor view as that root. Every lookup is required, so a layout missing any of these ids
 * fails during construction instead of leaving a null field.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ReceiptSetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the binding as already released.
     */
    private ReceiptSetActivity target;

    /**
     * Kept so unbind can detach the click listener from the save button.
     */
    private View viewTvSaveReceipt;

    public ReceiptSetActivity_ViewBinding(ReceiptSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiptSetActivity_ViewBinding(final ReceiptSetActivity target, View source) {
        this.target = target;

        target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
        target.etManualTime = Utils.findRequiredViewAsType(source, R.id.et_time_wait_manual, "field 'etManualTime'", EditText.class);
        target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rbOpen'", RadioButton.class);
        target.rbClose = Utils.findRequiredViewAsType(source, R.id.rb_close, "field 'rbClose'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_save_receipt, "method 'onViewClicked'");
        viewTvSaveReceipt = view;
        // DebouncingOnClickListener lets rapid repeated taps on save reach onViewClicked once
        // instead of several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiptSetActivity target = this.target;
        // Calling unbind a second time throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgSelect = null;
        target.etManualTime = null;
        target.rbOpen = null;
        target.rbClose = null;

        viewTvSaveReceipt.setOnClickListener(null);
        viewTvSaveReceipt = null;
    }
}
