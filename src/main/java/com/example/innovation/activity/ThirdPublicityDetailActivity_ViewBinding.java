/*
 * Connects an activity's layout views to its fields and routes taps on two of them to the
 * activity. The constructors look up each view id under a root view. Each result is cast to the
 * field's type and assigned straight into the activity's package-visible fields. Only the save
 * text and the add button get click listeners, and both forward to the same activity method.
 * unbind() reverses all of this exactly once: it nulls every assigned field, then detaches the two
 * listeners. The binding therefore owns the activity reference from construction until unbind().
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyGridView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding must keep the instance and
 * call unbind() once to release the activity's views.
 */
public class ThirdPublicityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() nulls it and uses null to detect
   * a second call.
   */
  private ThirdPublicityDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener, because that anonymous listener captures
   * the activity.
   */
  private View tvSaveClickView;

  /**
   * Same role as tvSaveClickView, but for the add button's listener.
   */
  private View ibAddClickView;

  /**
   * Searches the window's decor view, so every id in the whole window is reachable, but the
   * activity's content must already be set, otherwise the first required lookup fails and throws.
   */
  public ThirdPublicityDetailActivity_ViewBinding(ThirdPublicityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source in a fixed order; the first missing or wrongly typed view
   * throws, leaving fields bound before it assigned and any listeners already set.
   */
  public ThirdPublicityDetailActivity_ViewBinding(final ThirdPublicityDetailActivity target, View source) {
    this.target = target;

    // Reused for the two clickable views because each needs its raw View kept both for the field
    // cast and for the listener.
    View view;
    // The description string only appears in the exception message when the id is absent, naming
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change of type surfaces
    // here rather than as a later ClassCastException.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending reset runs, so a
    // rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the tapped view to the same method, so onViewClicked must branch on
        // the view's id to tell save from add.
        target.onViewClicked(p0);
      }
    });
    // The add button is stored in ivMenu as an ImageView; the cast accepts an ImageButton because
    // ImageButton extends ImageView.
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.ib_add, "field 'ivMenu'", ImageView.class);
    ibAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on views are bound without listeners; findRequiredViewAsType combines the lookup
    // and the type check in one call.
    target.tvJCNAME = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvJCNAME'", TextView.class);
    target.mPoint = Utils.findRequiredViewAsType(source, R.id.point, "field 'mPoint'", TextView.class);
    target.mNormal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'mNormal'", TextView.class);
    target.mLack = Utils.findRequiredViewAsType(source, R.id.tv_lack_name, "field 'mLack'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.mLackView = Utils.findRequiredView(source, R.id.lack_view, "field 'mLackView'");
    target.mLack0Layout = Utils.findRequiredViewAsType(source, R.id.lack0_layout, "field 'mLack0Layout'", LinearLayout.class);
    target.mLack1Layout = Utils.findRequiredViewAsType(source, R.id.lack1_layout, "field 'mLack1Layout'", LinearLayout.class);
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
    target.changeTimeLayout = Utils.findRequiredViewAsType(source, R.id.changeTime_layout, "field 'changeTimeLayout'", LinearLayout.class);
    target.changeTimeView = Utils.findRequiredViewAsType(source, R.id.changeTime_view, "field 'changeTimeView'", LinearLayout.class);
    target.tvResultIntro = Utils.findRequiredViewAsType(source, R.id.tv_result_intro, "field 'tvResultIntro'", TextView.class);
    // The cast checks for the custom MyGridView type, so a stock GridView at this id would throw.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.ivPicFzr = Utils.findRequiredViewAsType(source, R.id.iv_pic_fzr, "field 'ivPicFzr'", ImageView.class);
    target.gv2_ipc = Utils.findRequiredViewAsType(source, R.id.gv2_ipc, "field 'gv2_ipc'", MyGridView.class);
    target.tvJc = Utils.findRequiredViewAsType(source, R.id.tv_jcname, "field 'tvJc'", TextView.class);
    // Requires the androidx RecyclerView class at this id; the support-library version would fail
    // the cast.
    target.rvUpdate = Utils.findRequiredViewAsType(source, R.id.rv_update, "field 'rvUpdate'", RecyclerView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.mTvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_checkCount, "field 'mTvCheckCount'", TextView.class);
    target.mTvFjx = Utils.findRequiredViewAsType(source, R.id.tv_fjx, "field 'mTvFjx'", TextView.class);
    target.mFjxView = Utils.findRequiredView(source, R.id.fjx_view, "field 'mFjxView'");
    target.mFjxLayout = Utils.findRequiredViewAsType(source, R.id.fjx_layout, "field 'mFjxLayout'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mOpenLayout = Utils.findRequiredViewAsType(source, R.id.open_layout, "field 'mOpenLayout'", LinearLayout.class);
    // ibBack and the title views are only assigned here; no click listener is attached to them by
    // this binding.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Both progress bars must exist in the layout even if the activity never shows them, since
    // every lookup here is required.
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.pbSmall = Utils.findRequiredViewAsType(source, R.id.pb_small, "field 'pbSmall'", ProgressBar.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvBt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tvBt'", TextView.class);
    target.tvJyGm = Utils.findRequiredViewAsType(source, R.id.tv_jy_gm, "field 'tvJyGm'", TextView.class);
    target.tvCyYt = Utils.findRequiredViewAsType(source, R.id.tv_cy_yt, "field 'tvCyYt'", TextView.class);
    target.tvQm = Utils.findRequiredViewAsType(source, R.id.tv_qm, "field 'tvQm'", TextView.class);
    target.chooseDw = Utils.findRequiredViewAsType(source, R.id.choose_dw, "field 'chooseDw'", TextView.class);
    target.ryDw = Utils.findRequiredViewAsType(source, R.id.ry_dw, "field 'ryDw'", RelativeLayout.class);
    target.imgAddXkz = Utils.findRequiredViewAsType(source, R.id.img_add_xkz, "field 'imgAddXkz'", ImageView.class);
    // The delete buttons are typed ImageButton, unlike the add images beside them, so their layout
    // tags must match that narrower type.
    target.deleteXkz = Utils.findRequiredViewAsType(source, R.id.delete_xkz, "field 'deleteXkz'", ImageButton.class);
    target.imgAddYy = Utils.findRequiredViewAsType(source, R.id.img_add_yy, "field 'imgAddYy'", ImageView.class);
    target.deleteYy = Utils.findRequiredViewAsType(source, R.id.delete_yy, "field 'deleteYy'", ImageButton.class);
    target.tvDd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tvDd'", TextView.class);
    target.tvQm1 = Utils.findRequiredViewAsType(source, R.id.tv_qm1, "field 'tvQm1'", TextView.class);
    target.tvQm2 = Utils.findRequiredViewAsType(source, R.id.tv_qm2, "field 'tvQm2'", TextView.class);
    target.tvFzrQname = Utils.findRequiredViewAsType(source, R.id.tv_fzr_qname, "field 'tvFzrQname'", TextView.class);
    target.llFzr = Utils.findRequiredViewAsType(source, R.id.ll_fzr, "field 'llFzr'", LinearLayout.class);
    // Another untyped binding, like mLackView and mFjxView.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Last lookup; reaching the end of the constructor means every field is non-null.
    target.lyCount = Utils.findRequiredViewAsType(source, R.id.ly_count, "field 'lyCount'", LinearLayout.class);
  }

  /**
   * Must run at most once per binding; it leaves the activity's view fields null, so the activity
   * must not touch them afterwards.
   */
  @Override
  public void unbind() {
    // The field is copied into a local before it is cleared, so the nulling below still has the
    // activity to work on.
    ThirdPublicityDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases every bound view so the activity no longer holds its view hierarchy; the
    // order mirrors the constructor.
    target.tvSave = null;
    target.ivMenu = null;
    target.tvJCNAME = null;
    target.mPoint = null;
    target.mNormal = null;
    target.mLack = null;
    target.mLackView = null;
    target.mLack0Layout = null;
    target.mLack1Layout = null;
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
    target.changeTimeLayout = null;
    target.changeTimeView = null;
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
    target.mTvStatus = null;
    target.mOpenLayout = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.ivSearch = null;
    target.pbConnect = null;
    target.pbSmall = null;
    target.lyMore = null;
    target.rltitle = null;
    target.tvBt = null;
    target.tvJyGm = null;
    target.tvCyYt = null;
    target.tvQm = null;
    target.chooseDw = null;
    target.ryDw = null;
    target.imgAddXkz = null;
    target.deleteXkz = null;
    target.imgAddYy = null;
    target.deleteYy = null;
    target.tvDd = null;
    target.tvQm1 = null;
    target.tvQm2 = null;
    target.tvFzrQname = null;
    target.llFzr = null;
    target.viewLine = null;
    target.lyCount = null;

    // Removing the listeners breaks the path from the views back to the activity that each
    // anonymous listener captured; the saved fields are then dropped too.
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    ibAddClickView.setOnClickListener(null);
    ibAddClickView = null;
  }
}
