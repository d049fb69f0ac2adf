/*
 * Holds typed references to the twelve views of the ac_search_cuisine layout and provides static
 * inflate and bind entry points. Among the views are an EditText with three ImageViews, a
 * RecyclerView inside a PullToRefreshLayout, a TagFlowLayout, two LinearLayout containers and
 * three TextViews. Each entry point ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, which builds the concrete binding and fills these fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AcSearchCuisineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flLately;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final com.jwenfeng.library.pulltorefresh.PullToRefreshLayout ptrRv;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.LinearLayout searchNoContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRv;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvLately;
    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * All twelve fields are final and set only here, so a binding never switches to a different
     * view. _localFieldCount goes to the parent unchanged.
     */
    protected AcSearchCuisineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , com.zhy.view.flowlayout.TagFlowLayout flLately
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClear
        , android.widget.ImageView ivDelete
        , com.jwenfeng.library.pulltorefresh.PullToRefreshLayout ptrRv
        , android.widget.LinearLayout searchLayout
        , android.widget.LinearLayout searchNoContent
        , androidx.recyclerview.widget.RecyclerView searchRv
        , android.widget.TextView tvCancel
        , android.widget.TextView tvLately
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flLately = flLately;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.ptrRv = ptrRv;
        this.searchLayout = searchLayout;
        this.searchNoContent = searchNoContent;
        this.searchRv = searchRv;
        this.tvCancel = tvCancel;
        this.tvLately = tvLately;
        this.tvSearch = tvSearch;
    }
    @NonNull
    public static AcSearchCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcSearchCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcSearchCuisineBinding>inflateInternal(inflater, com.example.innovation.R.layout.ac_search_cuisine, root, attachToRoot, component);
    }
    @NonNull
    public static AcSearchCuisineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcSearchCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // view tree.
        return ViewDataBinding.<AcSearchCuisineBinding>inflateInternal(inflater, com.example.innovation.R.layout.ac_search_cuisine, null, false, component);
    }
    @NonNull
    public static AcSearchCuisineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcSearchCuisineBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type. The view is expected to be the root of an
        // inflated ac_search_cuisine layout.
        return (AcSearchCuisineBinding)bind(component, view, com.example.innovation.R.layout.ac_search_cuisine);
    }
}
