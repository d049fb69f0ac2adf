/*
 * Binds all 47 of PublicityDetailActivity's view fields to views found by id in its layout. Clicks
 * on the save text and the menu image go to the activity's onViewClicked. The constructor looks up
 * each view under the source view, checks or casts its type, and stores it on the activity. unbind
 * clears every one of those fields and removes both click listeners. Two of the views are also
 * held on this object, because unbind still needs them after it has cleared the activity's
 * references.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyGridView;

public class PublicityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on this.
   */
  private PublicityDetailActivity target;

  /**
   * Kept so unbind can remove this view's click listener after it has already cleared the
   * activity's own reference to it.
   */
  private View tvSaveView;

  private View ivMenuView;

  /**
   * Searches from the decor view, so the content view must be set before binding.
   */
  public PublicityDetailActivity_ViewBinding(PublicityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicityDetailActivity_ViewBinding(final PublicityDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception if the id is missing. This view both fills a
    // field and carries a click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Both listeners forward to one handler, so onViewClicked has to branch on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ivMenu field is looked up through the ib_add id and cast to ImageView, so the view at
    // that id must be an ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.ib_add, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Several fields are found under ids that differ from their names, such as tvJCNAME from
    // tv_pj, mLack from tv_lack_name and tvJc from tv_jcname. A layout change must keep these ids.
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
    target.tvCheckBatch = Utils.findRequiredViewAsType(source, R.id.tv_check_batch, "field 'tvCheckBatch'", TextView.class);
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
    target.tvResultDo = Utils.findRequiredViewAsType(source, R.id.tv_result_do, "field 'tvResultDo'", TextView.class);
    target.tvHandleResult = Utils.findRequiredViewAsType(source, R.id.tv_handle_result, "field 'tvHandleResult'", TextView.class);
    target.tvResultIntro = Utils.findRequiredViewAsType(source, R.id.tv_result_intro, "field 'tvResultIntro'", TextView.class);
    // Two fields are typed as the custom MyGridView, so the layout must declare that class at
    // these ids or the type check fails.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.ivPicFzr = Utils.findRequiredViewAsType(source, R.id.iv_pic_fzr, "field 'ivPicFzr'", ImageView.class);
    target.gv2_ipc = Utils.findRequiredViewAsType(source, R.id.gv2_ipc, "field 'gv2_ipc'", MyGridView.class);
    target.tvJc = Utils.findRequiredViewAsType(source, R.id.tv_jcname, "field 'tvJc'", TextView.class);
    target.rvUpdate = Utils.findRequiredViewAsType(source, R.id.rv_update, "field 'rvUpdate'", RecyclerView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.mTvFjx = Utils.findRequiredViewAsType(source, R.id.tv_fjx, "field 'mTvFjx'", TextView.class);
    // mFjxView, mLackView and viewLine are plain View lookups with no cast, so any view type is
    // accepted at those ids.
    target.mFjxView = Utils.findRequiredView(source, R.id.fjx_view, "field 'mFjxView'");
    target.mFjxLayout = Utils.findRequiredViewAsType(source, R.id.fjx_layout, "field 'mFjxLayout'", LinearLayout.class);
    target.mLackView = Utils.findRequiredView(source, R.id.lack_view, "field 'mLackView'");
    target.mLack0Layout = Utils.findRequiredViewAsType(source, R.id.lack0_layout, "field 'mLack0Layout'", LinearLayout.class);
    target.mLack1Layout = Utils.findRequiredViewAsType(source, R.id.lack1_layout, "field 'mLack1Layout'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mOpenLayout = Utils.findRequiredViewAsType(source, R.id.open_layout, "field 'mOpenLayout'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.lyCount = Utils.findRequiredViewAsType(source, R.id.ly_count, "field 'lyCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublicityDetailActivity target = this.target;
    // A second unbind fails here and does not clear an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, in the same order, so the
    // activity keeps no views after unbinding. Any field added to the constructor needs a matching
    // line here.
    target.tvSave = null;
    target.ivMenu = null;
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
    target.tvCheckBatch = null;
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
    target.tvResultDo = null;
    target.tvHandleResult = null;
    target.tvResultIntro = null;
    target.gv = null;
    target.ivPicFzr = null;
    target.gv2_ipc = null;
    target.tvJc = null;
    target.rvUpdate = null;
    target.llScore = null;
    target.tvScore = null;
    target.mTvFjx = null;
    target.mFjxView = null;
    target.mFjxLayout = null;
    target.mLackView = null;
    target.mLack0Layout = null;
    target.mLack1Layout = null;
    target.mTvStatus = null;
    target.mOpenLayout = null;
    target.viewLine = null;
    target.lyCount = null;

    // Listeners are removed through the views kept on this object, because the activity's fields
    // that held them were just cleared.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
  }
}
