/*
 * Binds the views of the add-success screen's layout into the activity's fields and routes taps on
 * the confirm button to onViewClicked through a debouncing listener. The one-argument constructor
 * uses the window's decor view as the root to search, so the activity's content must already be
 * set. unbind reverses every binding, and because it clears target first, a second call throws.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NBMoreSwitchAddSuccessActivity_ViewBinding implements Unbinder {
    private NBMoreSwitchAddSuccessActivity target;

    /**
     * Keeps the confirm button so unbind can detach its click listener after the activity's fields
     * are cleared.
     */
    private View view7f0a00e6;

    public NBMoreSwitchAddSuccessActivity_ViewBinding(NBMoreSwitchAddSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NBMoreSwitchAddSuccessActivity_ViewBinding(final NBMoreSwitchAddSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is absent from
        // the layout or the view has a different type, so layout and fields must stay in step.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etName'", EditText.class);
        target.llScene = Utils.findRequiredViewAsType(source, R.id.ll_scene, "field 'llScene'", LinearLayout.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view7f0a00e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NBMoreSwitchAddSuccessActivity target = this.target;
        // Target is read and cleared before anything else, which turns a repeated unbind into an
        // IllegalStateException instead of a silent second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.llScene = null;
        target.flowLayout = null;
        target.recyclerView = null;
        target.photoRecyclerView = null;

        // The listener holds a reference to the activity, so it is removed here as well as the
        // fields.
        view7f0a00e6.setOnClickListener(null);
        view7f0a00e6 = null;
    }
}
