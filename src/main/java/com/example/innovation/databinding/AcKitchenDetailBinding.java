/*
 * Abstract data-binding class for the ac_kitchen_detail layout. It exposes fourteen typed views
 * and one bindable ReunionDinnerMo.ReunionDinnerInMo variable named yearDinnerMo, whose fields the
 * concrete subclass copies into the text views. The inflate overloads without a component fill in
 * DataBindingUtil's default component, and the others give R.layout.ac_kitchen_detail to
 * ViewDataBinding.inflateInternal. bind wraps a view tree that is already inflated.
 * setYearDinnerMo is abstract, so the subclass handles marking the binding dirty and requesting a
 * rebind.
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.bean.ReunionDinnerMo;

public abstract class AcKitchenDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setYearDinnerMo and read by its executeBindings; null until set, and
   * a null value leaves every bound text as null.
   */
  @Bindable
  protected ReunionDinnerMo.ReunionDinnerInMo mYearDinnerMo;

  /**
   * Views arrive already found and cast by the concrete subclass, in this parameter order, and
   * each is kept in a final field.
   */
  protected AcKitchenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RecyclerView photoRecyclerView, RecyclerView recyclerView,
      TextView tvAddress, TextView tvAuthor, TextView tvContact, TextView tvDate,
      TextView tvFeedback, TextView tvFullName, TextView tvIndustry, TextView tvPhone,
      TextView tvRemark, TextView tvScale, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.photoRecyclerView = photoRecyclerView;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAuthor = tvAuthor;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
    this.tvFeedback = tvFeedback;
    this.tvFullName = tvFullName;
    this.tvIndustry = tvIndustry;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvScale = tvScale;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind so the text views pick
   * up its fields.
   */
  public abstract void setYearDinnerMo(@Nullable ReunionDinnerMo.ReunionDinnerInMo yearDinnerMo);

  @Nullable
  public ReunionDinnerMo.ReunionDinnerInMo getYearDinnerMo() {
    return mYearDinnerMo;
  }

  @NonNull
  public static AcKitchenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcKitchenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and attachToRoot decides whether the tree
    // is also added to root.
    return ViewDataBinding.<AcKitchenDetailBinding>inflateInternal(inflater, R.layout.ac_kitchen_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcKitchenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcKitchenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is returned unattached.
    return ViewDataBinding.<AcKitchenDetailBinding>inflateInternal(inflater, R.layout.ac_kitchen_detail, null, false, component);
  }

  /**
   * The view must be the root of an ac_kitchen_detail layout that was inflated earlier.
   */
  public static AcKitchenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcKitchenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcKitchenDetailBinding)bind(component, view, R.layout.ac_kitchen_detail);
  }
}
