/*
 * Holds typed references to the five views of the ac_reunion_dinner_feedback layout and provides
 * static inflate and bind entry points. Each entry point ends in ViewDataBinding.inflateInternal
 * or bind with this layout id, which builds a concrete binding that fills these fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AcReunionDinnerFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etFeedback;
    @NonNull
    public final android.widget.ImageButton ibBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoRecyclerView;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views arrive already resolved from the layout. _localFieldCount goes to the parent
     * unchanged and sets how many observed fields it tracks.
     */
    protected AcReunionDinnerFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etFeedback
        , android.widget.ImageButton ibBack
        , androidx.recyclerview.widget.RecyclerView photoRecyclerView
        , android.widget.TextView tvSure
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedback = etFeedback;
        this.ibBack = ibBack;
        this.photoRecyclerView = photoRecyclerView;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static AcReunionDinnerFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReunionDinnerFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcReunionDinnerFeedbackBinding>inflateInternal(inflater, com.example.innovation.R.layout.ac_reunion_dinner_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static AcReunionDinnerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReunionDinnerFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // view tree.
        return ViewDataBinding.<AcReunionDinnerFeedbackBinding>inflateInternal(inflater, com.example.innovation.R.layout.ac_reunion_dinner_feedback, null, false, component);
    }
    @NonNull
    public static AcReunionDinnerFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReunionDinnerFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type. The view is expected to be the root of an
        // inflated ac_reunion_dinner_feedback layout.
        return (AcReunionDinnerFeedbackBinding)bind(component, view, com.example.innovation.R.layout.ac_reunion_dinner_feedback);
    }
}
