/*
 * Holds typed references to the ten views of the ac_camera_with_tailor layout: six ImageViews, a
 * RelativeLayout, a SurfaceView and two TextViews. Each inflate and bind path resolves to
 * R.layout.ac_camera_with_tailor and returns an instance built by ViewDataBinding. The shorter
 * forms only add the default component, or a null parent that is not attached. Callers use the
 * public final fields in place of looking views up by id, and the fields never change after
 * construction.
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public abstract class AcCameraWithTailorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCameraButton;

  @NonNull
  public final ImageView ivCameraImage;

  @NonNull
  public final ImageView ivCameraImage1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTurnOff;

  @NonNull
  public final RelativeLayout previewLayout;

  /**
   * Typed as SurfaceView. The view with id texture_camera_preview must be a SurfaceView or a
   * subclass of it, or the cast in the implementing constructor fails.
   */
  @NonNull
  public final SurfaceView textureCameraPreview;

  @NonNull
  public final TextView tvCameraHint;

  @NonNull
  public final TextView tvNext;

  /**
   * Ten views in field declaration order. Six of them share the ImageView type, so a caller that
   * swaps two of them compiles but wires the wrong image to a field.
   */
  protected AcCameraWithTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCameraButton, ImageView ivCameraImage, ImageView ivCameraImage1, ImageView ivClose,
      ImageView ivPreview, ImageView ivTurnOff, RelativeLayout previewLayout,
      SurfaceView textureCameraPreview, TextView tvCameraHint, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCameraButton = ivCameraButton;
    this.ivCameraImage = ivCameraImage;
    this.ivCameraImage1 = ivCameraImage1;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.ivTurnOff = ivTurnOff;
    this.previewLayout = previewLayout;
    this.textureCameraPreview = textureCameraPreview;
    this.tvCameraHint = tvCameraHint;
    this.tvNext = tvNext;
  }

  @NonNull
  public static AcCameraWithTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCameraWithTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_camera_with_tailor under root. attachToRoot decides whether the root view is
    // added to that parent.
    return ViewDataBinding.<AcCameraWithTailorBinding>inflateInternal(inflater, R.layout.ac_camera_with_tailor, root, attachToRoot, component);
  }

  @NonNull
  public static AcCameraWithTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCameraWithTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the layout params written in its XML are
    // not applied.
    return ViewDataBinding.<AcCameraWithTailorBinding>inflateInternal(inflater, R.layout.ac_camera_with_tailor, null, false, component);
  }

  public static AcCameraWithTailorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCameraWithTailorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ac_camera_with_tailor. A view from another layout does
    // not give this binding type.
    return (AcCameraWithTailorBinding)bind(component, view, R.layout.ac_camera_with_tailor);
  }
}
