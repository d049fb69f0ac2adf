package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyListView;

/**
 * Binds the @BindView fields and @OnClick methods of CooperativeModiyActivity to the views of its layout.
 */
public class CooperativeModiyActivity_ViewBinding implements Unbinder {
  private CooperativeModiyActivity target;

  private View enterpriseTypeView;
  private View tvBeginTimeView;
  private View tvEndTimeView;
  private View btnSureView;

  @UiThread
  public CooperativeModiyActivity_ViewBinding(CooperativeModiyActivity target) {
    // Binds against the decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperativeModiyActivity_ViewBinding(final CooperativeModiyActivity target, View source) {
    this.target = target;

    target.nameOfCoOperator = Utils.findRequiredViewAsType(source, R.id.name_of_co_operator, "field 'nameOfCoOperator'", TextView.class);
    // Field names here do not follow the ids. typeOfCoOperator is enterprise_type,
    // initialCooperation is tv_begin_time, terminationOfCooperation is tv_end_time, and idNumber
    // is id_card. Renaming either side must keep these pairs.
    View view = Utils.findRequiredView(source, R.id.enterprise_type, "field 'typeOfCoOperator' and method 'onViewClicked'");
    target.typeOfCoOperator = Utils.castView(view, R.id.enterprise_type, "field 'typeOfCoOperator'", TextView.class);
    enterpriseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets, enterprise_type, tv_begin_time, tv_end_time and btnSure, call
        // the same onViewClicked with the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.majorCooperation = Utils.findRequiredViewAsType(source, R.id.major_cooperation, "field 'majorCooperation'", TextView.class);
    // view is reused for each clickable view. The per-view field set right after it is what keeps
    // each one for unbind.
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'initialCooperation' and method 'onViewClicked'");
    target.initialCooperation = Utils.castView(view, R.id.tv_begin_time, "field 'initialCooperation'", TextView.class);
    tvBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'terminationOfCooperation' and method 'onViewClicked'");
    target.terminationOfCooperation = Utils.castView(view, R.id.tv_end_time, "field 'terminationOfCooperation'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yyZzYxq = Utils.findRequiredViewAsType(source, R.id.yy_zz_yxq, "field 'yyZzYxq'", TextView.class);
    // The entry fields are EditText while the shown values are TextView. A layout that swaps these
    // types makes binding throw.
    target.businessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_business_license_number, "field 'businessLicenseNumber'", EditText.class);
    target.scXkz = Utils.findRequiredViewAsType(source, R.id.sc_xkz, "field 'scXkz'", TextView.class);
    target.scXkzYxq = Utils.findRequiredViewAsType(source, R.id.sc_xkz_yxq, "field 'scXkzYxq'", TextView.class);
    target.productionLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_production_license_no, "field 'productionLicenseNo'", EditText.class);
    target.timeTo = Utils.findRequiredViewAsType(source, R.id.time_to, "field 'timeTo'", TextView.class);
    target.affiliatedArea = Utils.findRequiredViewAsType(source, R.id.affiliated_area, "field 'affiliatedArea'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.responsiblePersonnel = Utils.findRequiredViewAsType(source, R.id.et_responsible_personnel, "field 'responsiblePersonnel'", EditText.class);
    target.contactInformation = Utils.findRequiredViewAsType(source, R.id.et_contact_information, "field 'contactInformation'", EditText.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idNumber'", EditText.class);
    target.relevantExplanation = Utils.findRequiredViewAsType(source, R.id.relevant_explanation, "field 'relevantExplanation'", EditText.class);
    // chose_listView must be a MyListView in the layout, or binding throws.
    target.choseListView = Utils.findRequiredViewAsType(source, R.id.chose_listView, "field 'choseListView'", MyListView.class);
    // The certificate photos and the evidence photos are two separate RecyclerViews with distinct
    // ids.
    target.photoQualificationCertificate = Utils.findRequiredViewAsType(source, R.id.photo_qualification_certificate, "field 'photoQualificationCertificate'", RecyclerView.class);
    target.photoCooperativeEvidence = Utils.findRequiredViewAsType(source, R.id.photo_cooperative_evidence, "field 'photoCooperativeEvidence'", RecyclerView.class);
    // btnSure has no field, only a click route, so only btnSureView holds it.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperativeModiyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameOfCoOperator = null;
    target.typeOfCoOperator = null;
    target.majorCooperation = null;
    target.initialCooperation = null;
    target.terminationOfCooperation = null;
    target.yyZzYxq = null;
    target.businessLicenseNumber = null;
    target.scXkz = null;
    target.scXkzYxq = null;
    target.productionLicenseNo = null;
    target.timeTo = null;
    target.affiliatedArea = null;
    target.address = null;
    target.responsiblePersonnel = null;
    target.contactInformation = null;
    target.idNumber = null;
    target.relevantExplanation = null;
    target.choseListView = null;
    target.photoQualificationCertificate = null;
    target.photoCooperativeEvidence = null;

    // Every routed view has its listener removed, so none of them refers to the target after
    // unbind.
    enterpriseTypeView.setOnClickListener(null);
    enterpriseTypeView = null;
    tvBeginTimeView.setOnClickListener(null);
    tvBeginTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
