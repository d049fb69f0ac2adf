/*
 * Binds the fourteen views of the review row holder by resource id and nulls them all on unbind.
 * These include tvTime and the ll_dsh container holding the pass and reject views. mReasonView is
 * looked up as a plain View. The binding keeps the target only until unbind, so a second unbind
 * finds it null.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyGridView;

public class UpdateOrginInfoCheckAdapter$Vh_ViewBinding implements Unbinder {
  private UpdateOrginInfoCheckAdapter.Vh target;

  public UpdateOrginInfoCheckAdapter$Vh_ViewBinding(UpdateOrginInfoCheckAdapter.Vh target,
      View source) {
    this.target = target;

    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_personName, "field 'tvPersonName'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.tv_introresult = Utils.findRequiredViewAsType(source, R.id.tv_introresult, "field 'tv_introresult'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // ll_dsh is the container the adapter shows or hides around tv_pass and tv_reject.
    target.ll_dsh = Utils.findRequiredViewAsType(source, R.id.ll_dsh, "field 'll_dsh'", LinearLayout.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    target.mReasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'mReasonLayout'", LinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    // The typed lookup is skipped here because the field is declared as plain View.
    target.mReasonView = Utils.findRequiredView(source, R.id.reason_view, "field 'mReasonView'");
  }

  @Override
  public void unbind() {
    UpdateOrginInfoCheckAdapter.Vh target = this.target;
    // The target is cleared on the first unbind, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonName = null;
    target.tvDuty = null;
    target.tvDepart = null;
    target.tvTime = null;
    target.tvIntro = null;
    target.gv = null;
    target.tv_introresult = null;
    target.tv_state = null;
    target.ll_dsh = null;
    target.tv_pass = null;
    target.tv_reject = null;
    target.mReasonLayout = null;
    target.mTvReason = null;
    target.mReasonView = null;
  }
}
