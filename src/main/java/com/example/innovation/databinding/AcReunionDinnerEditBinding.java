/*
 * Exposes the views of the ac_reunion_dinner_edit layout and holds the ReunionDinnerInMo record
 * bound to them. Most fields are EditTexts; the remark field is an XWEditText, and there are also
 * a back ImageButton, a photo RecyclerView and three TextViews. The static inflate and bind
 * factories resolve the concrete binding for this layout through ViewDataBinding and
 * DataBindingUtil. That subclass implements setYearDinnerMo and stores the record in
 * mYearDinnerMo, which getYearDinnerMo returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.bean.ReunionDinnerMo;
import com.example.innovation.widgets.XWEditText;

public abstract class AcReunionDinnerEditBinding extends ViewDataBinding {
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
   * etRemark is the only XWEditText here; every other et field is a plain EditText.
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

  @Bindable
  protected ReunionDinnerMo.ReunionDinnerInMo mYearDinnerMo;

  /**
   * Most parameters share the EditText type, so a subclass that passes two of them in swapped
   * order still compiles but wires the wrong views to the fields.
   */
  protected AcReunionDinnerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddNum, EditText etAddPersonNum, EditText etChefs, EditText etContact,
      EditText etDinnerAverage, EditText etDinnerNum, EditText etDinnerPersonNum,
      EditText etLunchAverage, EditText etLunchNum, EditText etLunchPersonNum, EditText etMax,
      EditText etMin, EditText etPhone, XWEditText etRemark, EditText etRooms, EditText etTables,
      EditText etWaiters, ImageButton ibBack, RecyclerView photoRecyclerView, TextView tvFullName,
      TextView tvSure, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; it is passed
    // straight to ViewDataBinding.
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

  /**
   * Implementations store the record in mYearDinnerMo; the views are updated later, on the next
   * binding pass.
   */
  public abstract void setYearDinnerMo(@Nullable ReunionDinnerMo.ReunionDinnerInMo yearDinnerMo);

  @Nullable
  public ReunionDinnerMo.ReunionDinnerInMo getYearDinnerMo() {
    return mYearDinnerMo;
  }

  @NonNull
  public static AcReunionDinnerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReunionDinnerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<AcReunionDinnerEditBinding>inflateInternal(inflater, R.layout.ac_reunion_dinner_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AcReunionDinnerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReunionDinnerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<AcReunionDinnerEditBinding>inflateInternal(inflater, R.layout.ac_reunion_dinner_edit, null, false, component);
  }

  public static AcReunionDinnerEditBinding bind(@NonNull View view) {
    // For a view already inflated from ac_reunion_dinner_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcReunionDinnerEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id against view and casts the result to this type.
    return (AcReunionDinnerEditBinding)bind(component, view, R.layout.ac_reunion_dinner_edit);
  }
}
