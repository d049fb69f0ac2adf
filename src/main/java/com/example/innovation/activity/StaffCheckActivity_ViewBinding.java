/*
 * Assigns the five bound view fields of StaffCheckActivity from a root view and sets them back to
 * null on unbind.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class StaffCheckActivity_ViewBinding implements Unbinder {
    private StaffCheckActivity target;

    public StaffCheckActivity_ViewBinding(StaffCheckActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public StaffCheckActivity_ViewBinding(StaffCheckActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found or the view has another class.
        // The quoted field name is only used in that message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
        target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSet'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_account, "field 'ivAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        StaffCheckActivity target = this.target;
        // Unbinding works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.pullToRefreshLayout = null;
        target.scrollLayout = null;
        target.tvSet = null;
        target.ivAdd = null;
    }
}
