/*
 * Wires the views of a detail screen's layout into the fields of QuantizationRateDetailActivity
 * and later releases them. The constructor looks up each view by its layout id inside a root view
 * and stores it in the matching activity field, so the activity can use those fields only after
 * this object has been built. unbind clears the same fields and detaches the binder from the
 * activity. No click listeners are attached here, so every field is a plain reference to a view.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyGridView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the returned instance and calls unbind
 * once when its views should be let go. The binder holds the activity until then.
 */
public class QuantizationRateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private QuantizationRateDetailActivity target;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window content.
   * The activity must already have its content view set, or the required lookups below fail.
   */
  public QuantizationRateDetailActivity_ViewBinding(QuantizationRateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below uses a required variant, which throws IllegalStateException naming the field
   * when the id is missing from source. The typed variant also fails if the view is not of the
   * expected class. One missing view therefore aborts the whole bind instead of leaving a null
   * field.
   */
  public QuantizationRateDetailActivity_ViewBinding(QuantizationRateDetailActivity target,
      View source) {
    this.target = target;

    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // The field name and the id differ here: tvJCNAME comes from tv_pj, while tvJc further down
    // comes from tv_jcname. Renaming either side in the layout needs the matching line here
    // changed.
    target.tvJCNAME = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvJCNAME'", TextView.class);
    target.mPoint = Utils.findRequiredViewAsType(source, R.id.point, "field 'mPoint'", TextView.class);
    target.mNormal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'mNormal'", TextView.class);
    target.mLack = Utils.findRequiredViewAsType(source, R.id.tv_lack_name, "field 'mLack'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLicenseNo = Utils.findRequiredViewAsType(source, R.id.tv_licenseNo, "field 'tvLicenseNo'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tvCheckTime'", TextView.class);
    target.tvRecorder = Utils.findRequiredViewAsType(source, R.id.tv_recorder, "field 'tvRecorder'", TextView.class);
    target.tvChecker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tvChecker'", TextView.class);
    target.tvCheckMethod = Utils.findRequiredViewAsType(source, R.id.tv_check_method, "field 'tvCheckMethod'", TextView.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tvCheckNum'", TextView.class);
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.pointNum = Utils.findRequiredViewAsType(source, R.id.point_num, "field 'pointNum'", TextView.class);
    target.tvNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_num, "field 'tvNormalNum'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.normalNum = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normalNum'", TextView.class);
    target.tvLackNum = Utils.findRequiredViewAsType(source, R.id.tv_lack_num, "field 'tvLackNum'", TextView.class);
    target.tvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tvLack'", TextView.class);
    target.lackNum = Utils.findRequiredViewAsType(source, R.id.lack_num, "field 'lackNum'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultIntro = Utils.findRequiredViewAsType(source, R.id.tv_result_intro, "field 'tvResultIntro'", TextView.class);
    // Both grids are requested as MyGridView, so the layout must use that widget class for these
    // ids, not a plain GridView.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.ivPicFzr = Utils.findRequiredViewAsType(source, R.id.iv_pic_fzr, "field 'ivPicFzr'", ImageView.class);
    target.gv2_ipc = Utils.findRequiredViewAsType(source, R.id.gv2_ipc, "field 'gv2_ipc'", MyGridView.class);
    target.tvJc = Utils.findRequiredViewAsType(source, R.id.tv_jcname, "field 'tvJc'", TextView.class);
    target.rvUpdate = Utils.findRequiredViewAsType(source, R.id.rv_update, "field 'rvUpdate'", RecyclerView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.mTvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_checkCount, "field 'mTvCheckCount'", TextView.class);
    target.mTvFjx = Utils.findRequiredViewAsType(source, R.id.tv_fjx, "field 'mTvFjx'", TextView.class);
    // Untyped lookup: the field receives whatever View sits at this id, so the layout can change
    // that view's class without breaking the bind. The same holds for the other findRequiredView
    // calls below.
    target.mFjxView = Utils.findRequiredView(source, R.id.fjx_view, "field 'mFjxView'");
    target.mFjxLayout = Utils.findRequiredViewAsType(source, R.id.fjx_layout, "field 'mFjxLayout'", LinearLayout.class);
    target.mLackView = Utils.findRequiredView(source, R.id.lack_view, "field 'mLackView'");
    target.mLack0Layout = Utils.findRequiredViewAsType(source, R.id.lack0_layout, "field 'mLack0Layout'", LinearLayout.class);
    target.mLack1Layout = Utils.findRequiredViewAsType(source, R.id.lack1_layout, "field 'mLack1Layout'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mCheckResultLayout = Utils.findRequiredViewAsType(source, R.id.checkResult_layout, "field 'mCheckResultLayout'", LinearLayout.class);
    target.mCheckResultView = Utils.findRequiredView(source, R.id.checkResult_view, "field 'mCheckResultView'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.lyCount = Utils.findRequiredViewAsType(source, R.id.ly_count, "field 'lyCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any work, so a second call sees null and
    // fails fast with the exception below instead of nulling the fields twice.
    QuantizationRateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected while the activity object may
    // still be alive. Any activity code that touches these fields after this point gets null.
    target.tvSave = null;
    target.tvJCNAME = null;
    target.mPoint = null;
    target.mNormal = null;
    target.mLack = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.tvLicenseNo = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvCheckTime = null;
    target.tvRecorder = null;
    target.tvChecker = null;
    target.tvCheckMethod = null;
    target.tvCheckNum = null;
    target.tvPointNum = null;
    target.tvPoint = null;
    target.pointNum = null;
    target.tvNormalNum = null;
    target.tvNormal = null;
    target.normalNum = null;
    target.tvLackNum = null;
    target.tvLack = null;
    target.lackNum = null;
    target.tvResult = null;
    target.tvResultIntro = null;
    target.gv = null;
    target.ivPicFzr = null;
    target.gv2_ipc = null;
    target.tvJc = null;
    target.rvUpdate = null;
    target.llScore = null;
    target.tvScore = null;
    target.mTvCheckCount = null;
    target.mTvFjx = null;
    target.mFjxView = null;
    target.mFjxLayout = null;
    target.mLackView = null;
    target.mLack0Layout = null;
    target.mLack1Layout = null;
    target.mTvStatus = null;
    target.mCheckResultLayout = null;
    target.mCheckResultView = null;
    target.viewLine = null;
    target.lyCount = null;
  }
}
