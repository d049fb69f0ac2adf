/*
 * Exposes the views of the ac_reunion_dinner_detail layout as public final fields and holds the
 * ReunionDinnerInMo record they show. The fields include TextViews whose names start with et, a
 * back ImageButton and two RecyclerViews. The static inflate and bind factories go through
 * ViewDataBinding and DataBindingUtil, which return the concrete binding for this layout. That
 * subclass implements setYearDinnerMo, stores the record in mYearDinnerMo and writes its fields
 * into the views; getYearDinnerMo only reads the stored field back.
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

public abstract class AcReunionDinnerDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAddPersonNum;

  @NonNull
  public final TextView etDinnerAverage;

  @NonNull
  public final TextView etDinnerPersonNum;

  @NonNull
  public final TextView etLunchAverage;

  @NonNull
  public final TextView etLunchNum;

  @NonNull
  public final TextView etLunchPersonNum;

  @NonNull
  public final TextView etWaiters;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvChefs;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDinnerNum;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRooms;

  @NonNull
  public final TextView tvTables;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ReunionDinnerMo.ReunionDinnerInMo mYearDinnerMo;

  /**
   * Subclasses must pass the views in exactly this order: most share the TextView type, so
   * swapping two still compiles but puts text in the wrong view.
   */
  protected AcReunionDinnerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etAddPersonNum, TextView etDinnerAverage, TextView etDinnerPersonNum,
      TextView etLunchAverage, TextView etLunchNum, TextView etLunchPersonNum, TextView etWaiters,
      ImageButton ibBack, RecyclerView photoRecyclerView, RecyclerView recyclerView,
      TextView tvAddNum, TextView tvChefs, TextView tvContact, TextView tvDinnerNum,
      TextView tvFeedback, TextView tvFullName, TextView tvMax, TextView tvMin, TextView tvPhone,
      TextView tvRemark, TextView tvRooms, TextView tvTables, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the detail subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddPersonNum = etAddPersonNum;
    this.etDinnerAverage = etDinnerAverage;
    this.etDinnerPersonNum = etDinnerPersonNum;
    this.etLunchAverage = etLunchAverage;
    this.etLunchNum = etLunchNum;
    this.etLunchPersonNum = etLunchPersonNum;
    this.etWaiters = etWaiters;
    this.ibBack = ibBack;
    this.photoRecyclerView = photoRecyclerView;
    this.recyclerView = recyclerView;
    this.tvAddNum = tvAddNum;
    this.tvChefs = tvChefs;
    this.tvContact = tvContact;
    this.tvDinnerNum = tvDinnerNum;
    this.tvFeedback = tvFeedback;
    this.tvFullName = tvFullName;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvRooms = tvRooms;
    this.tvTables = tvTables;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the record, flag it dirty and request a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setYearDinnerMo(@Nullable ReunionDinnerMo.ReunionDinnerInMo yearDinnerMo);

  @Nullable
  public ReunionDinnerMo.ReunionDinnerInMo getYearDinnerMo() {
    return mYearDinnerMo;
  }

  @NonNull
  public static AcReunionDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReunionDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<AcReunionDinnerDetailBinding>inflateInternal(inflater, R.layout.ac_reunion_dinner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcReunionDinnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReunionDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view receives no layout parameters
    // from a parent.
    return ViewDataBinding.<AcReunionDinnerDetailBinding>inflateInternal(inflater, R.layout.ac_reunion_dinner_detail, null, false, component);
  }

  public static AcReunionDinnerDetailBinding bind(@NonNull View view) {
    // For a view already inflated from ac_reunion_dinner_detail, such as one a Fragment or
    // Activity created itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcReunionDinnerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id against view and casts the result to this type.
    return (AcReunionDinnerDetailBinding)bind(component, view, R.layout.ac_reunion_dinner_detail);
  }
}
