/*
 * Backs the ac_special_check_detail_new layout with one final, typed reference per view that has
 * an id, so calling code can reach each view without findViewById. The protected constructor fills
 * every reference once; the concrete subclass passes in views that a mapping step has already
 * found. Each static inflate and bind entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

public abstract class AcSpecialCheckDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accompanySignLayout;

  @NonNull
  public final TextView accompanySignTitle;

  @NonNull
  public final TextView checkNum;

  @NonNull
  public final LinearLayout checkResultLayout;

  /**
   * Typed as plain View rather than a widget class, so only View methods such as setVisibility are
   * available on it without a cast.
   */
  @NonNull
  public final View checkResultView;

  /**
   * A RecyclerView shows nothing until calling code sets an adapter, and usually a layout manager,
   * on it.
   */
  @NonNull
  public final RecyclerView checkSign;

  @NonNull
  public final TextView checkSignTitle;

  @NonNull
  public final LinearLayout fjxLayout;

  /**
   * Like the other plain View fields, only View methods are reachable here without a cast.
   */
  @NonNull
  public final View fjxView;

  @NonNull
  public final ImageView ivAccompanySign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout lack0Layout;

  @NonNull
  public final LinearLayout lack1Layout;

  @NonNull
  public final TextView lackNum;

  @NonNull
  public final TextView lackQuestionNum;

  @NonNull
  public final View lackView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout lyCount;

  @NonNull
  public final TextView normalNum;

  @NonNull
  public final TextView normalQuestionNum;

  @NonNull
  public final LinearLayout pdLayout;

  @NonNull
  public final View pdView;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView pointQuestionNum;

  /**
   * Another list container; it also needs an adapter from calling code before any rows appear.
   */
  @NonNull
  public final RecyclerView questionRv;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * This one, like checkSign and rvUpdate, is a RecyclerView rather than a TextView, so its
   * content is supplied through an adapter, not through setText.
   */
  @NonNull
  public final RecyclerView resultPic;

  @NonNull
  public final View resultView;

  @NonNull
  public final RecyclerView rvUpdate;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final View scoreView;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView tvAccompanyName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvCheckMethod;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvCheckPic;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFjx;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvLackNum;

  @NonNull
  public final TextView tvLackQuestion;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvNormalNum;

  @NonNull
  public final TextView tvNormalQuestion;

  @NonNull
  public final TextView tvPd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvPointQuestion;

  @NonNull
  public final TextView tvRecorder;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThisTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so callers can toggle its visibility but cannot set text on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views arrive in the same order as the fields are declared. A caller that reorders arguments of
   * the same type, such as two TextViews, still compiles but binds views to the wrong fields.
   * _localFieldCount sets how many observable fields the base class tracks; the subclass in this
   * package passes 0.
   */
  protected AcSpecialCheckDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accompanySignLayout, TextView accompanySignTitle,
      TextView checkNum, LinearLayout checkResultLayout, View checkResultView,
      RecyclerView checkSign, TextView checkSignTitle, LinearLayout fjxLayout, View fjxView,
      ImageView ivAccompanySign, ImageView ivBack, ImageView ivMenu, LinearLayout lack0Layout,
      LinearLayout lack1Layout, TextView lackNum, TextView lackQuestionNum, View lackView,
      LinearLayout llResult, LinearLayout lyCount, TextView normalNum, TextView normalQuestionNum,
      LinearLayout pdLayout, View pdView, TextView pointNum, TextView pointQuestionNum,
      RecyclerView questionRv, LinearLayout resultLayout, RecyclerView resultPic, View resultView,
      RecyclerView rvUpdate, LinearLayout scoreLayout, View scoreView, LinearLayout signLayout,
      TextView tvAccompanyName, TextView tvAddress, TextView tvBt, TextView tvCheckCount,
      TextView tvCheckMethod, TextView tvCheckNum, TextView tvCheckPic, TextView tvCheckTime,
      TextView tvChecker, TextView tvCompanyName, TextView tvContact, TextView tvCumulative,
      TextView tvExplain, TextView tvFjx, TextView tvHandle, TextView tvHandleResult,
      TextView tvLackNum, TextView tvLackQuestion, TextView tvLicenseNo, TextView tvNormalNum,
      TextView tvNormalQuestion, TextView tvPd, TextView tvPhone, TextView tvPj, TextView tvPointNum,
      TextView tvPointQuestion, TextView tvRecorder, TextView tvResult, TextView tvSave,
      TextView tvScore, TextView tvStatus, TextView tvThisTime, TextView tvTitle, View viewLine) {
    // Java requires the base constructor to run first; it records the root view and the binding
    // component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument as given with no null check, so the @NonNull promise
    // depends on the caller passing a real view for every slot.
    this.accompanySignLayout = accompanySignLayout;
    this.accompanySignTitle = accompanySignTitle;
    this.checkNum = checkNum;
    this.checkResultLayout = checkResultLayout;
    this.checkResultView = checkResultView;
    this.checkSign = checkSign;
    this.checkSignTitle = checkSignTitle;
    this.fjxLayout = fjxLayout;
    this.fjxView = fjxView;
    this.ivAccompanySign = ivAccompanySign;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.lack0Layout = lack0Layout;
    this.lack1Layout = lack1Layout;
    this.lackNum = lackNum;
    this.lackQuestionNum = lackQuestionNum;
    this.lackView = lackView;
    this.llResult = llResult;
    this.lyCount = lyCount;
    this.normalNum = normalNum;
    this.normalQuestionNum = normalQuestionNum;
    this.pdLayout = pdLayout;
    this.pdView = pdView;
    this.pointNum = pointNum;
    this.pointQuestionNum = pointQuestionNum;
    this.questionRv = questionRv;
    this.resultLayout = resultLayout;
    this.resultPic = resultPic;
    this.resultView = resultView;
    this.rvUpdate = rvUpdate;
    this.scoreLayout = scoreLayout;
    this.scoreView = scoreView;
    this.signLayout = signLayout;
    this.tvAccompanyName = tvAccompanyName;
    this.tvAddress = tvAddress;
    this.tvBt = tvBt;
    this.tvCheckCount = tvCheckCount;
    this.tvCheckMethod = tvCheckMethod;
    this.tvCheckNum = tvCheckNum;
    this.tvCheckPic = tvCheckPic;
    this.tvCheckTime = tvCheckTime;
    this.tvChecker = tvChecker;
    this.tvCompanyName = tvCompanyName;
    this.tvContact = tvContact;
    this.tvCumulative = tvCumulative;
    this.tvExplain = tvExplain;
    this.tvFjx = tvFjx;
    this.tvHandle = tvHandle;
    this.tvHandleResult = tvHandleResult;
    this.tvLackNum = tvLackNum;
    this.tvLackQuestion = tvLackQuestion;
    this.tvLicenseNo = tvLicenseNo;
    this.tvNormalNum = tvNormalNum;
    this.tvNormalQuestion = tvNormalQuestion;
    this.tvPd = tvPd;
    this.tvPhone = tvPhone;
    this.tvPj = tvPj;
    this.tvPointNum = tvPointNum;
    this.tvPointQuestion = tvPointQuestion;
    this.tvRecorder = tvRecorder;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvThisTime = tvThisTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The usual entry point when a parent is known, for example inside an adapter or a fragment's
   * onCreateView.
   */
  @NonNull
  public static AcSpecialCheckDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never deal with the deprecated overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent} in application.
   */
  @NonNull
  @Deprecated
  public static AcSpecialCheckDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: with attachToRoot true the new view is added to root, and
    // with false root only provides layout parameters.
    return ViewDataBinding.<AcSpecialCheckDetailNewBinding>inflateInternal(inflater, R.layout.ac_special_check_detail_new, root, attachToRoot, component);
  }

  /**
   * Use this for an activity's content view, where no parent exists yet at inflation time.
   */
  @NonNull
  public static AcSpecialCheckDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload below then passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent} in application.
   */
  @NonNull
  @Deprecated
  public static AcSpecialCheckDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, LayoutInflater does not apply the layout_ attributes on the
    // layout's root element until the view is later added to a parent.
    return ViewDataBinding.<AcSpecialCheckDetailNewBinding>inflateInternal(inflater, R.layout.ac_special_check_detail_new, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from this same layout, rather than inflating a new
   * one.
   */
  public static AcSpecialCheckDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent} in application.
   */
  @Deprecated
  public static AcSpecialCheckDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding; the cast narrows it, and it throws
    // ClassCastException if the result is a binding for another type.
    return (AcSpecialCheckDetailNewBinding)bind(component, view, R.layout.ac_special_check_detail_new);
  }
}
