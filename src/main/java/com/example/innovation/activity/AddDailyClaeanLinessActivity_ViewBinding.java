/*
 * Connects AddDailyClaeanLinessActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each required view by ID under the given root, casts it to the field's type
 * and stores it on the activity. Four of those views also get a click listener that forwards to
 * the activity's single onViewClicked method. unbind later clears every field and detaches those
 * listeners, and it may run only once per binding.
 */
package com.example.innovation.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddDailyClaeanLinessActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it stays non-null until unbind, and null marks the bindings as already
     * cleared.
     */
    private AddDailyClaeanLinessActivity target;

    /**
     * The four clickable views are also kept here because unbind nulls the activity's fields
     * before it detaches the listeners, so it needs its own references.
     */
    private View view7f0a07e0;
    private View view7f0a0457;
    private View view7f0a0451;
    private View view7f0a00d1;

    public AddDailyClaeanLinessActivity_ViewBinding(AddDailyClaeanLinessActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddDailyClaeanLinessActivity_ViewBinding(final AddDailyClaeanLinessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent under source; the description string only
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.ll_daily_clean_time, "field 'llCleanTime' and method 'onViewClicked'");
        // castView throws if the found view is not a LinearLayout, so the layout and the field
        // type must change together.
        target.llCleanTime = Utils.castView(view, R.id.ll_daily_clean_time, "field 'llCleanTime'", LinearLayout.class);
        view7f0a0457 = view;
        // The debouncing listener filters a rapid repeat click before doClick reaches the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share onViewClicked, which must tell them apart by the
                // view passed in, for example by its ID.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.tvCleanTime = Utils.findRequiredViewAsType(source, R.id.tv_daily_clean_time, "field 'tvCleanTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_chage_person, "field 'llChagePerson' and method 'onViewClicked'");
        target.llChagePerson = Utils.castView(view, R.id.ll_chage_person, "field 'llChagePerson'", LinearLayout.class);
        view7f0a0451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChagePerson = Utils.findRequiredViewAsType(source, R.id.tv_chage_person, "field 'tvChagePerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_area, "field 'tvAddArea' and method 'onViewClicked'");
        target.tvAddArea = Utils.castView(view, R.id.tv_add_area, "field 'tvAddArea'", TextView.class);
        view7f0a07e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
    }

    @Override
    public void unbind() {
        AddDailyClaeanLinessActivity target = this.target;
        // A second unbind call finds the field already null and fails here instead of clearing
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCleanTime = null;
        target.tvCleanTime = null;
        target.llChagePerson = null;
        target.tvChagePerson = null;
        target.tvAddArea = null;
        target.flowLayout = null;
        target.etRemark = null;
        target.photoRecyclerView = null;
        target.btnSure = null;
        target.cameraTv = null;

        // Each anonymous listener captures the activity, so removing it drops the view's reference
        // back to that activity.
        view7f0a0457.setOnClickListener(null);
        view7f0a0457 = null;
        view7f0a0451.setOnClickListener(null);
        view7f0a0451 = null;
        view7f0a07e0.setOnClickListener(null);
        view7f0a07e0 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
