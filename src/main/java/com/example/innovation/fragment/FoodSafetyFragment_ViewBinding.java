package com.example.innovation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the @BindView fields and @OnClick methods of FoodSafetyFragment to the views of its layout.
 */
public class FoodSafetyFragment_ViewBinding implements Unbinder {
  private FoodSafetyFragment target;

  /**
   * These hold the clickable views so unbind can remove their listeners after the target's own
   * fields have been nulled.
   */
  private View btnHealthCodeManagementView;
  private View btnZxingManagementView;
  private View btnPartnerManagementView;
  private View btnEmployeeManagementView;
  private View btnCurriculumAssignmentView;
  private View btnDishesManagementView;
  private View btnAdditiveManagementView;
  private View btnDataManagementView;
  private View btnYbzManagementView;
  private View btnYlManagementView;
  private View tvTeamView;
  private View btnClglManagementView;
  private View shianXiaozuManagementView;

  /**
   * Binds 21 fields of the target and routes clicks on 13 of them to target.onViewClicked, which
   * must tell them apart by view id.
   */
  @UiThread
  public FoodSafetyFragment_ViewBinding(final FoodSafetyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view is not of the given class.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", RoundedImageView.class);
    target.facadeIv = Utils.findRequiredViewAsType(source, R.id.facade_Iv, "field 'facadeIv'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    // The view is fetched untyped first so one reference serves the typed field, the listener and
    // the kept copy; castView then requires a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.btn_health_code_management, "field 'btnHealthCodeManagement' and method 'onViewClicked'");
    target.btnHealthCodeManagement = Utils.castView(view, R.id.btn_health_code_management, "field 'btnHealthCodeManagement'", RelativeLayout.class);
    btnHealthCodeManagementView = view;
    // After one debounced click, further clicks on any debounced view are ignored until a
    // re-enable posted to the main thread runs. A double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so it holds the fragment until unbind removes
        // it.
        target.onViewClicked(p0);
      }
    });
    target.imgMa = Utils.findRequiredViewAsType(source, R.id.img_ma, "field 'imgMa'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zxing_management, "field 'btnZxingManagement' and method 'onViewClicked'");
    target.btnZxingManagement = Utils.castView(view, R.id.btn_zxing_management, "field 'btnZxingManagement'", RelativeLayout.class);
    btnZxingManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_partner_management, "field 'btnPartnerManagement' and method 'onViewClicked'");
    target.btnPartnerManagement = Utils.castView(view, R.id.btn_partner_management, "field 'btnPartnerManagement'", RelativeLayout.class);
    btnPartnerManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHzsGl = Utils.findRequiredViewAsType(source, R.id.tv_hzs_gl, "field 'tvHzsGl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_employee_management, "field 'btnEmployeeManagement' and method 'onViewClicked'");
    target.btnEmployeeManagement = Utils.castView(view, R.id.btn_employee_management, "field 'btnEmployeeManagement'", RelativeLayout.class);
    btnEmployeeManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_curriculum_assignment, "field 'btnCurriculumAssignment' and method 'onViewClicked'");
    target.btnCurriculumAssignment = Utils.castView(view, R.id.btn_curriculum_assignment, "field 'btnCurriculumAssignment'", RelativeLayout.class);
    btnCurriculumAssignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // assignView is bound without a cast, so any view class in the layout satisfies it.
    target.assignView = Utils.findRequiredView(source, R.id.assign_view, "field 'assignView'");
    view = Utils.findRequiredView(source, R.id.btn_dishes_management, "field 'btnDishesManagement' and method 'onViewClicked'");
    target.btnDishesManagement = Utils.castView(view, R.id.btn_dishes_management, "field 'btnDishesManagement'", RelativeLayout.class);
    btnDishesManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_additive_management, "field 'btnAdditiveManagement' and method 'onViewClicked'");
    target.btnAdditiveManagement = Utils.castView(view, R.id.btn_additive_management, "field 'btnAdditiveManagement'", RelativeLayout.class);
    btnAdditiveManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data_management, "field 'btnDataManagement' and method 'onViewClicked'");
    target.btnDataManagement = Utils.castView(view, R.id.btn_data_management, "field 'btnDataManagement'", RelativeLayout.class);
    btnDataManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ybz_management, "field 'btnYbzManagement' and method 'onViewClicked'");
    target.btnYbzManagement = Utils.castView(view, R.id.btn_ybz_management, "field 'btnYbzManagement'", RelativeLayout.class);
    btnYbzManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yl_management, "field 'btnYlManagement' and method 'onViewClicked'");
    target.btnYlManagement = Utils.castView(view, R.id.btn_yl_management, "field 'btnYlManagement'", RelativeLayout.class);
    btnYlManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other click targets, tvTeam must be a TextView; making it a layout in the XML
    // breaks this cast at bind time.
    view = Utils.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onViewClicked'");
    target.tvTeam = Utils.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
    tvTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clgl_management, "field 'btnClglManagement' and method 'onViewClicked'");
    target.btnClglManagement = Utils.castView(view, R.id.btn_clgl_management, "field 'btnClglManagement'", RelativeLayout.class);
    btnClglManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shian_xiaozu_management, "field 'shianXiaozuManagement' and method 'onViewClicked'");
    target.shianXiaozuManagement = Utils.castView(view, R.id.shian_xiaozu_management, "field 'shianXiaozuManagement'", RelativeLayout.class);
    shianXiaozuManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYhYm gets no listener, so it has no kept view and nothing to remove in unbind.
    target.tvYhYm = Utils.findRequiredViewAsType(source, R.id.tv_yh_ym, "field 'tvYhYm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw
    // "Bindings already cleared."
    FoodSafetyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout it no longer shows.
    target.headIcon = null;
    target.facadeIv = null;
    target.companyName = null;
    target.tvLv = null;
    target.btnHealthCodeManagement = null;
    target.imgMa = null;
    target.btnZxingManagement = null;
    target.btnPartnerManagement = null;
    target.tvHzsGl = null;
    target.btnEmployeeManagement = null;
    target.btnCurriculumAssignment = null;
    target.assignView = null;
    target.btnDishesManagement = null;
    target.btnAdditiveManagement = null;
    target.btnDataManagement = null;
    target.btnYbzManagement = null;
    target.btnYlManagement = null;
    target.tvTeam = null;
    target.btnClglManagement = null;
    target.shianXiaozuManagement = null;
    target.tvYhYm = null;

    // Each listener is removed before its reference is dropped, so the view no longer reaches the
    // fragment through the captured target.
    btnHealthCodeManagementView.setOnClickListener(null);
    btnHealthCodeManagementView = null;
    btnZxingManagementView.setOnClickListener(null);
    btnZxingManagementView = null;
    btnPartnerManagementView.setOnClickListener(null);
    btnPartnerManagementView = null;
    btnEmployeeManagementView.setOnClickListener(null);
    btnEmployeeManagementView = null;
    btnCurriculumAssignmentView.setOnClickListener(null);
    btnCurriculumAssignmentView = null;
    btnDishesManagementView.setOnClickListener(null);
    btnDishesManagementView = null;
    btnAdditiveManagementView.setOnClickListener(null);
    btnAdditiveManagementView = null;
    btnDataManagementView.setOnClickListener(null);
    btnDataManagementView = null;
    btnYbzManagementView.setOnClickListener(null);
    btnYbzManagementView = null;
    btnYlManagementView.setOnClickListener(null);
    btnYlManagementView = null;
    tvTeamView.setOnClickListener(null);
    tvTeamView = null;
    btnClglManagementView.setOnClickListener(null);
    btnClglManagementView = null;
    shianXiaozuManagementView.setOnClickListener(null);
    shianXiaozuManagementView = null;
  }
}
