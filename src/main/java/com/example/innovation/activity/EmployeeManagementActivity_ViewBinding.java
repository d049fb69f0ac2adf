/*
 * Binds the views of an EmployeeManagementActivity layout to the activity's fields and attaches
 * two click handlers, then reverses that in unbind. The constructor looks up each view by id under
 * a source view, casts it to the declared type and assigns it to the activity. The two views that
 * carry listeners are also kept here so unbind can detach them. unbind may run only once: it nulls
 * the activity's fields and listeners, and a second call throws.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.CircularColorView;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * class:EmployeeManagementActivity_ViewBinding <br>
 * description:EmployeeManagementActivity_视图绑定 <br>
 */
public class EmployeeManagementActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null in unbind, which is how a repeated unbind is
     * detected.
     */
    private EmployeeManagementActivity target;

    /**
     * Raw view references kept apart from the activity's fields so their listeners can still be
     * removed after those fields are nulled.
     */
    private View ibAddView;
    private View llWorkSetView;

    public EmployeeManagementActivity_ViewBinding(EmployeeManagementActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public EmployeeManagementActivity_ViewBinding(final EmployeeManagementActivity target, View
            source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message that is thrown when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
        target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
        ibAddView = view;
        // A debouncing listener, so rapid repeat taps do not call onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.pullToRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.activity_recycler_view, "field 'pullToRefreshLayout'",
                PullToRefreshLayout.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout,
                "field 'scrollLayout'", AutoScrollBackLayout.class);
        target.allCount = Utils.findRequiredViewAsType(source, R.id.allCount, "field 'allCount'",
                CircularColorView.class);
        target.shouldCount = Utils.findRequiredViewAsType(source, R.id.shouldCount, "field " +
                "'shouldCount'", CircularColorView.class);
        target.actualCount = Utils.findRequiredViewAsType(source, R.id.actualCount, "field " +
                "'actualCount'", CircularColorView.class);
        target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_employ_search, "field 'tvSerach'", TextView.class);
        target.ll_bm_bumen = Utils.findRequiredViewAsType(source, R.id.ll_bm_bumen, "field 'll_bm_bumen'", LinearLayout.class);
        // Same lookup, cast and listener pattern as ib_add, here routed to onSetViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_work_set, "field 'llWorkSet' and method 'onSetViewClicked'");
        target.llWorkSet = Utils.castView(view,R.id.ll_work_set, "field 'llWorkSet'", LinearLayout.class);
        llWorkSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EmployeeManagementActivity target = this.target;
        // Clearing target first makes any later call fail here instead of touching an unbound
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibAdd = null;
        target.recyclerView = null;
        target.pullToRefreshLayout = null;
        target.scrollLayout = null;
        target.allCount = null;
        target.shouldCount = null;
        target.actualCount = null;
        target.tvSerach = null;
        target.ll_bm_bumen = null;
        target.llWorkSet = null;

        // Detaching the listeners drops their references to the activity, so the views no longer
        // hold it.
        ibAddView.setOnClickListener(null);
        ibAddView = null;
        llWorkSetView.setOnClickListener(null);
        llWorkSetView = null;
    }
}
