/*
 * Abstract data-binding class for the ac_jkz_camera layout, exposing a FrameLayout preview
 * container, camera and close image views, and a LinearLayout. It has no bindable variables, so it
 * only gives typed access to views. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component. The overloads that take one give R.layout.ac_jkz_camera to
 * ViewDataBinding, which creates or finds the concrete subclass.
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public abstract class AcJkzCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCameraPreview;

  @NonNull
  public final ImageView ivCameraButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout viewCamera;

  /**
   * The concrete subclass passes the views already cast, in this order, and each is assigned once
   * into a final field.
   */
  protected AcJkzCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCameraPreview, ImageView ivCameraButton, ImageView ivClose,
      LinearLayout viewCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCameraPreview = flCameraPreview;
    this.ivCameraButton = ivCameraButton;
    this.ivClose = ivClose;
    this.viewCamera = viewCamera;
  }

  @NonNull
  public static AcJkzCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcJkzCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated root, and it receives the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<AcJkzCameraBinding>inflateInternal(inflater, R.layout.ac_jkz_camera, root, attachToRoot, component);
  }

  @NonNull
  public static AcJkzCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcJkzCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller gets an unattached tree to add
    // where it needs.
    return ViewDataBinding.<AcJkzCameraBinding>inflateInternal(inflater, R.layout.ac_jkz_camera, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from ac_jkz_camera, rather than inflating a new
   * one.
   */
  public static AcJkzCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcJkzCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcJkzCameraBinding)bind(component, view, R.layout.ac_jkz_camera);
  }
}
