/*
 * Abstract data-binding class for the ac_face_register layout, exposing typed references to three
 * image buttons, a FaceRectView and a SurfaceView preview. It declares no bindable variables, so
 * it acts only as a holder of typed views. The inflate overloads without a component fill in
 * DataBindingUtil's default component, and the others give R.layout.ac_face_register to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. bind wraps a view tree that
 * is already inflated instead of inflating it.
 */
package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;
import com.example.innovation.widgets.face.FaceRectView;

public abstract class AcFaceRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCameraButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTurnOff;

  @NonNull
  public final FaceRectView singleCameraFaceRectView;

  @NonNull
  public final SurfaceView singleCameraTexturePreview;

  /**
   * Each view arrives from the concrete subclass already found and cast, in this parameter order,
   * and is stored once in a final field.
   */
  protected AcFaceRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCameraButton, ImageView ivClose, ImageView ivTurnOff,
      FaceRectView singleCameraFaceRectView, SurfaceView singleCameraTexturePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCameraButton = ivCameraButton;
    this.ivClose = ivClose;
    this.ivTurnOff = ivTurnOff;
    this.singleCameraFaceRectView = singleCameraFaceRectView;
    this.singleCameraTexturePreview = singleCameraTexturePreview;
  }

  @NonNull
  public static AcFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: root supplies layout params for the inflated root, and
    // attachToRoot true also adds the tree to root.
    return ViewDataBinding.<AcFaceRegisterBinding>inflateInternal(inflater, R.layout.ac_face_register, root, attachToRoot, component);
  }

  @NonNull
  public static AcFaceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back unattached and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<AcFaceRegisterBinding>inflateInternal(inflater, R.layout.ac_face_register, null, false, component);
  }

  /**
   * The view must be the root of an ac_face_register layout that was inflated earlier; nothing is
   * inflated here.
   */
  public static AcFaceRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFaceRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcFaceRegisterBinding)bind(component, view, R.layout.ac_face_register);
  }
}
