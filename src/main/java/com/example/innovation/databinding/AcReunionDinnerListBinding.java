/*
 * Holds typed references to the seven views of the ac_reunion_dinner_list layout, among them a
 * RecyclerView inside a PullToRefreshLayout, and provides static inflate and bind entry points.
 * Each entry point ends in ViewDataBinding.inflateInternal or bind with this layout id, which
 * builds the concrete binding and fills these fields through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AcReunionDinnerListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout ibAdd;
    @NonNull
    public final android.widget.ImageButton ibBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This is also the layout's root view: the concrete binding fills it from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.jwenfeng.library.pulltorefresh.PullToRefreshLayout rvRefresh;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * All seven fields are final and set only here, so a binding never switches to a different
     * view.
     */
    protected AcReunionDinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ibAdd
        , android.widget.ImageButton ibBack
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout rootLayout
        , com.jwenfeng.library.pulltorefresh.PullToRefreshLayout rvRefresh
        , android.widget.TextView tvAdd
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibAdd = ibAdd;
        this.ibBack = ibBack;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.rvRefresh = rvRefresh;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static AcReunionDinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReunionDinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcReunionDinnerListBinding>inflateInternal(inflater, com.example.innovation.R.layout.ac_reunion_dinner_list, root, attachToRoot, component);
    }
    @NonNull
    public static AcReunionDinnerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReunionDinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // view tree.
        return ViewDataBinding.<AcReunionDinnerListBinding>inflateInternal(inflater, com.example.innovation.R.layout.ac_reunion_dinner_list, null, false, component);
    }
    @NonNull
    public static AcReunionDinnerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReunionDinnerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type. The view is expected to be the root of an
        // inflated ac_reunion_dinner_list layout.
        return (AcReunionDinnerListBinding)bind(component, view, com.example.innovation.R.layout.ac_reunion_dinner_list);
    }
}
