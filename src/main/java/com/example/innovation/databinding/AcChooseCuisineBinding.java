/*
 * Abstract data-binding class for the ac_choose_cuisine layout. It holds typed references to eight
 * views and one bindable ObservableInt named index. Its static factories either inflate the layout
 * or wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component to the others, which give the layout id to ViewDataBinding
 * to build the concrete subclass. setIndex is abstract, so the subclass decides whether a new
 * index marks the binding for rebinding.
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

public abstract class AcChooseCuisineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout choose1Layout;

  @NonNull
  public final View choose1View;

  @NonNull
  public final RecyclerView cuisineRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChoose1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Written only through the subclass's setIndex; getIndex returns it unchanged, so it is null
   * until a value is set.
   */
  @Bindable
  protected ObservableInt mIndex;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass finds,
   * casts and passes the views, and each is assigned once into a final field.
   */
  protected AcChooseCuisineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout choose1Layout, View choose1View, RecyclerView cuisineRv, ImageView ivBack,
      TextView tvChoose1, TextView tvSave, TextView tvSearch, RecyclerView typeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose1Layout = choose1Layout;
    this.choose1View = choose1View;
    this.cuisineRv = cuisineRv;
    this.ivBack = ivBack;
    this.tvChoose1 = tvChoose1;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.typeRv = typeRv;
  }

  public abstract void setIndex(@Nullable ObservableInt index);

  @Nullable
  public ObservableInt getIndex() {
    return mIndex;
  }

  @NonNull
  public static AcChooseCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChooseCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcChooseCuisineBinding>inflateInternal(inflater, R.layout.ac_choose_cuisine, root, attachToRoot, component);
  }

  @NonNull
  public static AcChooseCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChooseCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view tree is returned unattached for
    // the caller to place.
    return ViewDataBinding.<AcChooseCuisineBinding>inflateInternal(inflater, R.layout.ac_choose_cuisine, null, false, component);
  }

  /**
   * Does not inflate anything: the view must be the root of an ac_choose_cuisine layout that has
   * already been inflated.
   */
  public static AcChooseCuisineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChooseCuisineBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcChooseCuisineBinding)bind(component, view, R.layout.ac_choose_cuisine);
  }
}
