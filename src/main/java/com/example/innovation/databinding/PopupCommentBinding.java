package com.example.innovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

/**
 * Holds the two views with ids in R.layout.popup_comment: the comment input and the commit button.
 */
public abstract class PopupCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCommit;

  /**
   * Arguments follow the field order: etContent first, then tvCommit.
   */
  protected PopupCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent} in application.
   */
  @NonNull
  @Deprecated
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommentBinding>inflateInternal(inflater, R.layout.popup_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent} in application.
   */
  @NonNull
  @Deprecated
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach. The caller adds the root to the popup and supplies its layout
    // params.
    return ViewDataBinding.<PopupCommentBinding>inflateInternal(inflater, R.layout.popup_comment, null, false, component);
  }

  public static PopupCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent} in application.
   */
  @Deprecated
  public static PopupCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from popup_comment for the cast to succeed.
    return (PopupCommentBinding)bind(component, view, R.layout.popup_comment);
  }
}
