/*
 * Gives typed access to four views of the ac_camera layout: a FrameLayout, two ImageViews and a
 * TextView. The static inflate and bind methods all resolve to R.layout.ac_camera and return an
 * instance built by ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are final once the constructor has run.
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public abstract class AcCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCameraPreview;

  @NonNull
  public final ImageView ivCameraButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCameraHint;

  /**
   * The views arrive already located and are stored unchanged; _localFieldCount goes to the parent
   * for observable-field tracking.
   */
  protected AcCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCameraPreview, ImageView ivCameraButton, ImageView ivClose,
      TextView tvCameraHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCameraPreview = flCameraPreview;
    this.ivCameraButton = ivCameraButton;
    this.ivClose = ivClose;
    this.tvCameraHint = tvCameraHint;
  }

  @NonNull
  public static AcCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_camera under root. Whether the root view is added to that parent depends on
    // attachToRoot.
    return ViewDataBinding.<AcCameraBinding>inflateInternal(inflater, R.layout.ac_camera, root, attachToRoot, component);
  }

  @NonNull
  public static AcCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // not applied.
    return ViewDataBinding.<AcCameraBinding>inflateInternal(inflater, R.layout.ac_camera, null, false, component);
  }

  public static AcCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_camera.
    return (AcCameraBinding)bind(component, view, R.layout.ac_camera);
  }
}
