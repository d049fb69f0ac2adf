/*
 * Binds the timing list screen's views into the activity and connects the add button to
 * onClickedView through a debouncing listener. The one-argument constructor searches from the
 * window's decor view. unbind clears target first, nulls each bound field, and detaches the add
 * button's listener; calling it again throws.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class NBTimingListActivity_ViewBinding implements Unbinder {
    private NBTimingListActivity target;

    /**
     * Keeps the add button so its listener can be removed in unbind.
     */
    private View view7f0a032b;

    public NBTimingListActivity_ViewBinding(NBTimingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NBTimingListActivity_ViewBinding(final NBTimingListActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the ibAdd field and the click handler, and castView checks that
        // the view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onClickedView'");
        target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
        view7f0a032b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Missing ids or wrong view types fail here with an exception naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    }

    @Override
    public void unbind() {
        NBTimingListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibAdd = null;
        target.recyclerView = null;
        target.pullToRefreshLayout = null;
        target.scrollLayout = null;

        // The listener references the activity, so it is detached along with the fields.
        view7f0a032b.setOnClickListener(null);
        view7f0a032b = null;
    }
}
