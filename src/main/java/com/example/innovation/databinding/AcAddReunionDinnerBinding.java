/*
 * Holds typed references to the views of the ac_add_reunion_dinner layout: seventeen input fields,
 * an image button, a RecyclerView and three text labels. One input, etRemark, keeps the app's
 * XWEditText type rather than plain EditText, so callers can use it without casting. Every inflate
 * and bind variant lands on R.layout.ac_add_reunion_dinner and returns an instance built by
 * ViewDataBinding. The shorter overloads only supply the default component, or a null parent that
 * is not attached. All fields are final and filled once in the constructor.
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
import com.example.innovation.widgets.XWEditText;

public abstract class AcAddReunionDinnerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddNum;

  @NonNull
  public final EditText etAddPersonNum;

  @NonNull
  public final EditText etChefs;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDinnerAverage;

  @NonNull
  public final EditText etDinnerNum;

  @NonNull
  public final EditText etDinnerPersonNum;

  @NonNull
  public final EditText etLunchAverage;

  @NonNull
  public final EditText etLunchNum;

  @NonNull
  public final EditText etLunchPersonNum;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final EditText etPhone;

  /**
   * The view with id et_remark must be an XWEditText or a subclass of it, or the cast in the
   * implementing constructor throws when the binding is created.
   */
  @NonNull
  public final XWEditText etRemark;

  @NonNull
  public final EditText etRooms;

  @NonNull
  public final EditText etTables;

  @NonNull
  public final EditText etWaiters;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twenty-two views in the same order as the fields are declared. Many of these parameters
   * share the EditText type, so a caller that swaps two of them still compiles but wires the wrong
   * view to a field.
   */
  protected AcAddReunionDinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddNum, EditText etAddPersonNum, EditText etChefs, EditText etContact,
      EditText etDinnerAverage, EditText etDinnerNum, EditText etDinnerPersonNum,
      EditText etLunchAverage, EditText etLunchNum, EditText etLunchPersonNum, EditText etMax,
      EditText etMin, EditText etPhone, XWEditText etRemark, EditText etRooms, EditText etTables,
      EditText etWaiters, ImageButton ibBack, RecyclerView photoRecyclerView, TextView tvFullName,
      TextView tvSure, TextView tvTitle) {
    // _localFieldCount is handed to the parent for observable-field tracking before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddNum = etAddNum;
    this.etAddPersonNum = etAddPersonNum;
    this.etChefs = etChefs;
    this.etContact = etContact;
    this.etDinnerAverage = etDinnerAverage;
    this.etDinnerNum = etDinnerNum;
    this.etDinnerPersonNum = etDinnerPersonNum;
    this.etLunchAverage = etLunchAverage;
    this.etLunchNum = etLunchNum;
    this.etLunchPersonNum = etLunchPersonNum;
    this.etMax = etMax;
    this.etMin = etMin;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etRooms = etRooms;
    this.etTables = etTables;
    this.etWaiters = etWaiters;
    this.ibBack = ibBack;
    this.photoRecyclerView = photoRecyclerView;
    this.tvFullName = tvFullName;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcAddReunionDinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddReunionDinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddReunionDinnerBinding>inflateInternal(inflater, R.layout.ac_add_reunion_dinner, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddReunionDinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddReunionDinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not added to any view
    // group and its XML layout params are dropped.
    return ViewDataBinding.<AcAddReunionDinnerBinding>inflateInternal(inflater, R.layout.ac_add_reunion_dinner, null, false, component);
  }

  public static AcAddReunionDinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddReunionDinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from ac_add_reunion_dinner. A view from any other layout
    // does not produce this binding type.
    return (AcAddReunionDinnerBinding)bind(component, view, R.layout.ac_add_reunion_dinner);
  }
}
