/*
 * Abstract data-binding class for the ac_qiye_change layout. It exposes a PullToRefreshLayout, a
 * RecyclerView and an AutoScrollBackLayout, both layouts coming from external libraries. It
 * declares no bindable variables, so it only gives typed access to these views. The inflate and
 * bind overloads without a component use DataBindingUtil's default component. The overloads that
 * take one give R.layout.ac_qiye_change to ViewDataBinding, which creates or finds the concrete
 * subclass.
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public abstract class AcQiyeChangeBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshLayout activityRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollLayout;

  /**
   * The concrete subclass supplies the three views already cast, in this order, and each is
   * assigned once into a final field.
   */
  protected AcQiyeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshLayout activityRecyclerView, RecyclerView recyclerView,
      AutoScrollBackLayout scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecyclerView = activityRecyclerView;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
  }

  @NonNull
  public static AcQiyeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQiyeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root and receives the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<AcQiyeChangeBinding>inflateInternal(inflater, R.layout.ac_qiye_change, root, attachToRoot, component);
  }

  @NonNull
  public static AcQiyeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQiyeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached for the caller to add.
    return ViewDataBinding.<AcQiyeChangeBinding>inflateInternal(inflater, R.layout.ac_qiye_change, null, false, component);
  }

  /**
   * Expects the root of an ac_qiye_change layout that was already inflated; nothing new is
   * inflated.
   */
  public static AcQiyeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcQiyeChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcQiyeChangeBinding)bind(component, view, R.layout.ac_qiye_change);
  }
}
