/*
 * Binds the views of an employee-entry screen to the fields of its activity and routes their
 * clicks to one handler, in the ButterKnife style. The constructor looks up each view by resource
 * id in the given root, checks its type, and stores it straight into the activity's fields. For
 * fifteen of those views it also attaches a debounced click listener that forwards to the
 * activity's onViewClicked, and it keeps each such view in a private field. unbind later clears
 * the activity's fields, detaches those listeners, and can succeed only once per binding.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so the owner can keep this object after binding and call unbind when the
 * views should stop being referenced, typically when the screen is torn down.
 */
public class SxAddEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; unbind sets it to null, and that null is how a second
   * unbind is detected and rejected.
   */
  private SxAddEmployeeActivity target;

  /**
   * This field and the fourteen like it below hold only views that received a click listener, so
   * unbind can detach each listener; views bound without a listener need no such field.
   */
  private View tvSaveView;

  private View ibAddView;

  private View tvEducationView;

  private View positionView;

  private View departmentView;

  private View ehcTimeBeginView;

  private View btnSureView;

  private View btnLoginView;

  private View firstLayoutView;

  private View secondLayoutView;

  private View thirdLayoutView;

  private View reuploadLayoutView;

  private View tvJkzTypeView;

  private View lySaXzView;

  private View tvReuploadView;

  /**
   * Convenience constructor that uses the window's decor view as the search root, so every id is
   * looked up across the whole activity window; the content view must already be set or the
   * required lookups will fail.
   */
  public SxAddEmployeeActivity_ViewBinding(SxAddEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view in source can be the root, so the same binding works when the layout is inflated
   * elsewhere; every lookup below is required, and a missing or wrongly typed view ends
   * construction with an exception.
   */
  public SxAddEmployeeActivity_ViewBinding(final SxAddEmployeeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class, throwing
    // an IllegalStateException that quotes the description string if the view is absent or of
    // another type.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUserName'", LinearLayout.class);
    // Reused temporary for each clickable view, because those views are needed both as typed
    // fields and as raw listener targets.
    View view;
    // The description names both the field and the method so that a failure message points at
    // whichever binding lost its view; findRequiredView returns an untyped View here and the cast
    // follows separately.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvRight' and method 'onViewClicked'");
    // castView checks the same view against TextView; the layout must keep tv_save as a TextView
    // or a subclass, or binding fails here even though the lookup succeeded.
    target.tvRight = Utils.castView(view, R.id.tv_save, "field 'tvRight'", TextView.class);
    // Stored before the listener is set so unbind can reach this exact view later and clear its
    // listener.
    tvSaveView = view;
    // DebouncingOnClickListener wraps the click so rapid repeated taps are filtered before doClick
    // runs, rather than each one reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the sources apart from the view it receives; adding a new clickable view means
        // handling it there too.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'mIbMenu' and method 'onViewClicked'");
    target.mIbMenu = Utils.castView(view, R.id.ib_add, "field 'mIbMenu'", ImageButton.class);
    ibAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings like this one attach no listener, so they have no private view field
    // and unbind only nulls the activity's field.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'contactInformation'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    // The sex group and its two buttons are bound separately, so the activity can read the checked
    // state from either the group or each button.
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    // The position entry is a TextView with a click listener rather than an editable field, so its
    // value is set by the activity's click handling instead of typing.
    view = Utils.findRequiredView(source, R.id.position, "field 'position' and method 'onViewClicked'");
    target.position = Utils.castView(view, R.id.position, "field 'position'", TextView.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department, "field 'department' and method 'onViewClicked'");
    target.department = Utils.castView(view, R.id.department, "field 'department'", TextView.class);
    departmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the begin-time view is clickable; ehcTime just below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.ehc_time_begin, "field 'ehcTimeBegin' and method 'onViewClicked'");
    target.ehcTimeBegin = Utils.castView(view, R.id.ehc_time_begin, "field 'ehcTimeBegin'", TextView.class);
    ehcTimeBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ehcTime = Utils.findRequiredViewAsType(source, R.id.ehc_time, "field 'ehcTime'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
    // Bound with findRequiredView and no type check, so any View subclass in the layout satisfies
    // it and the field is a plain View.
    target.timeLine = Utils.findRequiredView(source, R.id.time_line, "field 'timeLine'");
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
    // must come from the activity.
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_save_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TagFlowLayout comes from a third-party flow-layout library; the layout's flowLayout id must
    // be that class or a subclass for the cast to pass.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
    // The three step layouts differ in type, first a RelativeLayout and the other two
    // LinearLayouts, so changing a container in the XML requires the matching class here or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.first_layout, "field 'mFirstLayout' and method 'onViewClicked'");
    target.mFirstLayout = Utils.castView(view, R.id.first_layout, "field 'mFirstLayout'", RelativeLayout.class);
    firstLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_layout, "field 'mSecondLayout' and method 'onViewClicked'");
    target.mSecondLayout = Utils.castView(view, R.id.second_layout, "field 'mSecondLayout'", LinearLayout.class);
    secondLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_layout, "field 'mThirdLayout' and method 'onViewClicked'");
    target.mThirdLayout = Utils.castView(view, R.id.third_layout, "field 'mThirdLayout'", LinearLayout.class);
    thirdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'mTvThird'", TextView.class);
    target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'mIvFirst'", ImageView.class);
    target.mIvSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'mIvSecond'", ImageView.class);
    target.mIvThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'mIvThird'", ImageView.class);
    // The re-upload container and the tv_reupload text further down are separate clickable views,
    // so both forward to onViewClicked independently.
    view = Utils.findRequiredView(source, R.id.reupload_layout, "field 'mReUpload' and method 'onViewClicked'");
    target.mReUpload = Utils.castView(view, R.id.reupload_layout, "field 'mReUpload'", RelativeLayout.class);
    reuploadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJkzLayout = Utils.findRequiredViewAsType(source, R.id.jkz_layout, "field 'mJkzLayout'", LinearLayout.class);
    target.mEtJkzCode = Utils.findRequiredViewAsType(source, R.id.et_jkzCode, "field 'mEtJkzCode'", EditText.class);
    target.mEtJkzProvider = Utils.findRequiredViewAsType(source, R.id.et_jkzProvider, "field 'mEtJkzProvider'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jkzType, "field 'mTvJkzType' and method 'onViewClicked'");
    target.mTvJkzType = Utils.castView(view, R.id.tv_jkzType, "field 'mTvJkzType'", TextView.class);
    tvJkzTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJkz = Utils.findRequiredViewAsType(source, R.id.tv_jkz, "field 'mTvJkz'", TextView.class);
    target.lv_bz = Utils.findRequiredViewAsType(source, R.id.lv_bz, "field 'lv_bz'", LinearLayout.class);
    target.llHealthCertificate = Utils.findRequiredViewAsType(source, R.id.ll_health_certificate, "field 'llHealthCertificate'", LinearLayout.class);
    // RoundedImageView is a third-party ImageView subclass; the field type must match what the
    // layout declares for iv_health_card.
    target.ivHealthCard = Utils.findRequiredViewAsType(source, R.id.iv_health_card, "field 'ivHealthCard'", RoundedImageView.class);
    target.ivHealthCardCode = Utils.findRequiredViewAsType(source, R.id.iv_health_card_code, "field 'ivHealthCardCode'", ImageView.class);
    target.tvHealthName = Utils.findRequiredViewAsType(source, R.id.tv_health_name, "field 'tvHealthName'", TextView.class);
    target.tvHealthNumber = Utils.findRequiredViewAsType(source, R.id.tv_health_number, "field 'tvHealthNumber'", TextView.class);
    target.tvHealthAge = Utils.findRequiredViewAsType(source, R.id.tv_health_age, "field 'tvHealthAge'", TextView.class);
    target.tvHealthSex = Utils.findRequiredViewAsType(source, R.id.tv_health_sex, "field 'tvHealthSex'", TextView.class);
    target.tvHealthType = Utils.findRequiredViewAsType(source, R.id.tv_health_work_type, "field 'tvHealthType'", TextView.class);
    target.tvHealthIssuingTime = Utils.findRequiredViewAsType(source, R.id.tv_health_issuing_time, "field 'tvHealthIssuingTime'", TextView.class);
    target.tvHealthTerm = Utils.findRequiredViewAsType(source, R.id.tv_health_validity_term, "field 'tvHealthTerm'", TextView.class);
    target.tvHealthIssuingUnit = Utils.findRequiredViewAsType(source, R.id.tv_health_issuing_unit, "field 'tvHealthIssuingUnit'", TextView.class);
    target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_reason, "field 'tvReason'", TextView.class);
    // Like timeLine, a divider-style untyped binding that only needs the id to exist.
    target.accountLine = Utils.findRequiredView(source, R.id.account_line, "field 'accountLine'");
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radioYes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radioNo, "field 'radioNo'", RadioButton.class);
    target.groupSa = Utils.findRequiredViewAsType(source, R.id.groupSa, "field 'groupSa'", RadioGroup.class);
    target.tvSaXz = Utils.findRequiredViewAsType(source, R.id.tv_sa_xz, "field 'tvSaXz'", TextView.class);
    // Of the views around the sa group, only the ly_sa_xz container is clickable; radioYes,
    // radioNo, groupSa and tvSaXz are read or changed by the activity, not by listeners set here.
    view = Utils.findRequiredView(source, R.id.ly_sa_xz, "field 'lySaXz' and method 'onViewClicked'");
    target.lySaXz = Utils.castView(view, R.id.ly_sa_xz, "field 'lySaXz'", LinearLayout.class);
    lySaXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reupload, "field 'tvReupload' and method 'onViewClicked'");
    target.tvReupload = Utils.castView(view, R.id.tv_reupload, "field 'tvReupload'", TextView.class);
    tvReuploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end the bindings attach no listeners, so any click handling for these
    // views, ibBack included, has to be set up by the activity itself.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.pbSmall = Utils.findRequiredViewAsType(source, R.id.pb_small, "field 'pbSmall'", ProgressBar.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.lyAiFace = Utils.findRequiredViewAsType(source, R.id.ly_ai_face, "field 'lyAiFace'", LinearLayout.class);
    target.imgCuo = Utils.findRequiredViewAsType(source, R.id.img_cuo, "field 'imgCuo'", ImageView.class);
    target.lyJkz = Utils.findRequiredViewAsType(source, R.id.ly_jkz, "field 'lyJkz'", LinearLayout.class);
  }

  /**
   * Releases the binding in two phases, first the activity's fields and then the listeners on
   * stored views, so neither the activity nor this object keeps the view tree reachable through
   * these references.
   */
  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method still has the
    // activity after this.target is null.
    SxAddEmployeeActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means the binding counts as released even if a later step throws.
    this.target = null;

    // Every field the constructor assigned is set back to null, matching the bind order; a field
    // added to the constructor needs a matching line here or it keeps its view after unbind.
    target.userName = null;
    target.llUserName = null;
    target.tvRight = null;
    target.mIbMenu = null;
    target.nameView = null;
    target.tvEducation = null;
    target.contactInformation = null;
    target.idCard = null;
    target.groupSex = null;
    target.radio1 = null;
    target.radio2 = null;
    target.position = null;
    target.department = null;
    target.ehcTimeBegin = null;
    target.ehcTime = null;
    target.time = null;
    target.timeLine = null;
    target.group = null;
    target.radio3 = null;
    target.radio4 = null;
    target.photoRecyclerView = null;
    target.btnSure = null;
    target.btnLogin = null;
    target.mFlowLayout = null;
    target.mFirstLayout = null;
    target.mSecondLayout = null;
    target.mThirdLayout = null;
    target.mTvFirst = null;
    target.mTvSecond = null;
    target.mTvThird = null;
    target.mIvFirst = null;
    target.mIvSecond = null;
    target.mIvThird = null;
    target.mReUpload = null;
    target.mJkzLayout = null;
    target.mEtJkzCode = null;
    target.mEtJkzProvider = null;
    target.mTvJkzType = null;
    target.mTvJkz = null;
    target.lv_bz = null;
    target.llHealthCertificate = null;
    target.ivHealthCard = null;
    target.ivHealthCardCode = null;
    target.tvHealthName = null;
    target.tvHealthNumber = null;
    target.tvHealthAge = null;
    target.tvHealthSex = null;
    target.tvHealthType = null;
    target.tvHealthIssuingTime = null;
    target.tvHealthTerm = null;
    target.tvHealthIssuingUnit = null;
    target.llHealth = null;
    target.tvUpdateTime = null;
    target.ivQRCode = null;
    target.tvReason = null;
    target.accountLine = null;
    target.radioYes = null;
    target.radioNo = null;
    target.groupSa = null;
    target.tvSaXz = null;
    target.lySaXz = null;
    target.tvReupload = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.ivSearch = null;
    target.pbConnect = null;
    target.pbSmall = null;
    target.lyMore = null;
    target.rltitle = null;
    target.lyAiFace = null;
    target.imgCuo = null;
    target.lyJkz = null;

    // Passing null removes the debounced listener, so a click arriving after unbind cannot call
    // onViewClicked on an activity whose fields are now null.
    tvSaveView.setOnClickListener(null);
    // Nulling the stored view after its listener is cleared drops this binding's last reference to
    // it.
    tvSaveView = null;
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    ehcTimeBeginView.setOnClickListener(null);
    ehcTimeBeginView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    firstLayoutView.setOnClickListener(null);
    firstLayoutView = null;
    secondLayoutView.setOnClickListener(null);
    secondLayoutView = null;
    thirdLayoutView.setOnClickListener(null);
    thirdLayoutView = null;
    reuploadLayoutView.setOnClickListener(null);
    reuploadLayoutView = null;
    tvJkzTypeView.setOnClickListener(null);
    tvJkzTypeView = null;
    lySaXzView.setOnClickListener(null);
    lySaXzView = null;
    // tvReupload is the last of the fifteen listener views; each one stored in the constructor is
    // released here in the same order.
    tvReuploadView.setOnClickListener(null);
    tvReuploadView = null;
  }
}
