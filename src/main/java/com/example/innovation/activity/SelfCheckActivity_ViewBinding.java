package com.example.innovation.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyGridView;

/**
 * Binds the @BindView fields and @OnClick methods of SelfCheckActivity to the views of its layout.
 */
public class SelfCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind is detected.
   */
  private SelfCheckActivity target;

  /**
   * Kept so that unbind can detach the click listener after target.ivSiginFzr has been cleared.
   */
  private View ivSiginFzrView;

  @UiThread
  public SelfCheckActivity_ViewBinding(SelfCheckActivity target) {
    // Looks the ids up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCheckActivity_ViewBinding(final SelfCheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'", TextView.class);
    target.tvCompanyLicense = Utils.findRequiredViewAsType(source, R.id.tvCompanyLicense, "field 'tvCompanyLicense'", TextView.class);
    target.tvCompanyContacts = Utils.findRequiredViewAsType(source, R.id.tvCompanyContacts, "field 'tvCompanyContacts'", TextView.class);
    target.tvCompanyPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_company_phoneNum, "field 'tvCompanyPhoneNum'", TextView.class);
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    target.tv_jl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tv_jl'", TextView.class);
    target.llJcry = Utils.findRequiredViewAsType(source, R.id.ll_jcry, "field 'llJcry'", RelativeLayout.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
    target.tvGeneral = Utils.findRequiredViewAsType(source, R.id.tv_general, "field 'tvGeneral'", TextView.class);
    target.tvKeyItem = Utils.findRequiredViewAsType(source, R.id.tvKeyItem, "field 'tvKeyItem'", TextView.class);
    target.tvAllKeyItem = Utils.findRequiredViewAsType(source, R.id.tvAllKeyItem, "field 'tvAllKeyItem'", TextView.class);
    target.tvCommonly = Utils.findRequiredViewAsType(source, R.id.tvCommonly, "field 'tvCommonly'", TextView.class);
    target.tvAllCommonly = Utils.findRequiredViewAsType(source, R.id.tvAllCommonly, "field 'tvAllCommonly'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.checkInfo = Utils.findRequiredViewAsType(source, R.id.check_info, "field 'checkInfo'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.tvAllItem = Utils.findRequiredViewAsType(source, R.id.tvAllItem, "field 'tvAllItem'", TextView.class);
    target.tvAllItems = Utils.findRequiredViewAsType(source, R.id.tvAllItems, "field 'tvAllItems'", TextView.class);
    target.qydz = Utils.findRequiredViewAsType(source, R.id.qydz, "field 'qydz'", TextView.class);
    target.tvQyname = Utils.findRequiredViewAsType(source, R.id.tv_qyname, "field 'tvQyname'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvBjfGrade = Utils.findRequiredViewAsType(source, R.id.tv_bjf, "field 'tvBjfGrade'", TextView.class);
    target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioQualified = Utils.findRequiredViewAsType(source, R.id.radio_qualified, "field 'radioQualified'", RadioButton.class);
    target.radioDeadlineRectification = Utils.findRequiredViewAsType(source, R.id.radio_deadline_rectification, "field 'radioDeadlineRectification'", RadioButton.class);
    target.radioWindingUp = Utils.findRequiredViewAsType(source, R.id.radio_winding_up, "field 'radioWindingUp'", RadioButton.class);
    target.tvSubmitPeople = Utils.findRequiredViewAsType(source, R.id.tv_submit_people, "field 'tvSubmitPeople'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.btnEnterpriseSecurityRules = Utils.findRequiredViewAsType(source, R.id.btn_enterprise_security_rules, "field 'btnEnterpriseSecurityRules'", RelativeLayout.class);
    target.tv_check_result_summary = Utils.findRequiredViewAsType(source, R.id.tv_check_result_summary, "field 'tv_check_result_summary'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", EditText.class);
    // Bound as a plain View with no cast, so any view type is accepted for ll_view.
    target.mChangeDayView = Utils.findRequiredView(source, R.id.ll_view, "field 'mChangeDayView'");
    target.checkway = Utils.findRequiredViewAsType(source, R.id.checkway, "field 'checkway'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvx = Utils.findRequiredViewAsType(source, R.id.tvx, "field 'tvx'", TextView.class);
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
    target.gvQm = Utils.findRequiredViewAsType(source, R.id.gv_qm, "field 'gvQm'", MyGridView.class);
    // One lookup serves both the field and the click handler, so a missing view reports both in
    // its error.
    View view = Utils.findRequiredView(source, R.id.iv_sigin_fzr, "field 'ivSiginFzr' and method 'onClick'");
    target.ivSiginFzr = Utils.castView(view, R.id.iv_sigin_fzr, "field 'ivSiginFzr'", ImageView.class);
    ivSiginFzrView = view;
    // Debounced: a click that arrives before the main loop re-enables clicking is dropped, which
    // also applies across other debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument; the clicked view is not passed on.
        target.onClick();
      }
    });
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.mStatusRg = Utils.findRequiredViewAsType(source, R.id.status_rg, "field 'mStatusRg'", RadioGroup.class);
    target.openRb = Utils.findRequiredViewAsType(source, R.id.open_rb, "field 'openRb'", RadioButton.class);
    target.closeRb = Utils.findRequiredViewAsType(source, R.id.close_rb, "field 'closeRb'", RadioButton.class);
    target.mHasGradeLayout = Utils.findRequiredViewAsType(source, R.id.has_grade_layout, "field 'mHasGradeLayout'", LinearLayout.class);
    target.mNoGradeLayout = Utils.findRequiredViewAsType(source, R.id.no_grade_layout, "field 'mNoGradeLayout'", LinearLayout.class);
    target.mCheckResultView = Utils.findRequiredView(source, R.id.checkResult_view, "field 'mCheckResultView'");
    target.mCheckResultLayout = Utils.findRequiredViewAsType(source, R.id.checkResult_layout, "field 'mCheckResultLayout'", LinearLayout.class);
    target.mResultHandleView = Utils.findRequiredView(source, R.id.resultHandle_view, "field 'mResultHandleView'");
    target.mResultHandleLayout = Utils.findRequiredViewAsType(source, R.id.resultHandle_layout, "field 'mResultHandleLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelfCheckActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any re-entry hits the check above.
    this.target = null;

    // After this, every bound field on the activity reads null, and the views are no longer
    // referenced through it.
    target.ibBack = null;
    target.ll = null;
    target.tvCheckDate = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvCompanyLicense = null;
    target.tvCompanyContacts = null;
    target.tvCompanyPhoneNum = null;
    target.tvCheckPerson = null;
    target.tv_jl = null;
    target.llJcry = null;
    target.tvCheckResult = null;
    target.tvGeneral = null;
    target.tvKeyItem = null;
    target.tvAllKeyItem = null;
    target.tvCommonly = null;
    target.tvAllCommonly = null;
    target.gv = null;
    target.checkInfo = null;
    target.photoRecyclerView = null;
    target.tvPoint = null;
    target.btnSubmit = null;
    target.ibAdd = null;
    target.tvAllItem = null;
    target.tvAllItems = null;
    target.qydz = null;
    target.tvQyname = null;
    target.tvJob = null;
    target.tvBjfGrade = null;
    target.tvBc = null;
    target.radioGroup = null;
    target.radioQualified = null;
    target.radioDeadlineRectification = null;
    target.radioWindingUp = null;
    target.tvSubmitPeople = null;
    target.tvGrade = null;
    target.btnEnterpriseSecurityRules = null;
    target.tv_check_result_summary = null;
    target.day = null;
    target.mChangeDayView = null;
    target.checkway = null;
    target.tvTotal = null;
    target.tvx = null;
    target.cameraTv = null;
    target.gvQm = null;
    target.ivSiginFzr = null;
    target.statusView = null;
    target.mStatusRg = null;
    target.openRb = null;
    target.closeRb = null;
    target.mHasGradeLayout = null;
    target.mNoGradeLayout = null;
    target.mCheckResultView = null;
    target.mCheckResultLayout = null;
    target.mResultHandleView = null;
    target.mResultHandleLayout = null;

    // The listener holds the activity, so it is removed through the kept view reference.
    ivSiginFzrView.setOnClickListener(null);
    ivSiginFzrView = null;
  }
}
