/*
 * Holds typed references to the views of the ac_add_kitchen layout: three text inputs, an image
 * button, a RecyclerView and seven text labels. Each static inflate and bind method resolves to
 * R.layout.ac_add_kitchen and returns an instance built by ViewDataBinding. The convenience
 * overloads only fill in the default binding component, or a null parent that is not attached.
 * Callers reach the views through the public final fields, which are set once in the constructor,
 * instead of looking each one up by id.
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

/**
 * Abstract, so callers get an instance from the static inflate and bind methods rather than by
 * constructing one.
 */
public abstract class AcAddKitchenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding for observable-field tracking. The views
   * arrive already located and are stored unchanged, one per field.
   */
  protected AcAddKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etPhone, EditText etRemark, ImageButton ibBack,
      RecyclerView photoRecyclerView, TextView tvAddress, TextView tvAuthor, TextView tvFullName,
      TextView tvIndustry, TextView tvScale, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ibBack = ibBack;
    this.photoRecyclerView = photoRecyclerView;
    this.tvAddress = tvAddress;
    this.tvAuthor = tvAuthor;
    this.tvFullName = tvFullName;
    this.tvIndustry = tvIndustry;
    this.tvScale = tvScale;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcAddKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddKitchenBinding>inflateInternal(inflater, R.layout.ac_add_kitchen, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddKitchenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the layout params written in its
    // XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAddKitchenBinding>inflateInternal(inflater, R.layout.ac_add_kitchen, null, false, component);
  }

  public static AcAddKitchenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddKitchenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_add_kitchen. A view from another layout would
    // not yield an AcAddKitchenBinding.
    return (AcAddKitchenBinding)bind(component, view, R.layout.ac_add_kitchen);
  }
}
