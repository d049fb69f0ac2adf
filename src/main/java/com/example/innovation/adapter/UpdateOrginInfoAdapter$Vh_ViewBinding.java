/*
 * Binds the Vh holder's views by resource id and nulls them on unbind. Each view is required, and
 * mReasonView is looked up as a plain View with no type cast. tvTime is not bound here; the
 * holder's own constructor looks it up with findViewById. The binding keeps the target only until
 * unbind, so a second unbind finds it null.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyGridView;

public class UpdateOrginInfoAdapter$Vh_ViewBinding implements Unbinder {
  private UpdateOrginInfoAdapter.Vh target;

  public UpdateOrginInfoAdapter$Vh_ViewBinding(UpdateOrginInfoAdapter.Vh target, View source) {
    this.target = target;

    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_personName, "field 'tvPersonName'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.tv_introresult = Utils.findRequiredViewAsType(source, R.id.tv_introresult, "field 'tv_introresult'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.mReasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'mReasonLayout'", LinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    // findRequiredView is used instead of the typed lookup because the field is declared as View.
    target.mReasonView = Utils.findRequiredView(source, R.id.reason_view, "field 'mReasonView'");
  }

  @Override
  public void unbind() {
    UpdateOrginInfoAdapter.Vh target = this.target;
    // Calling unbind twice throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonName = null;
    target.tvDuty = null;
    target.tvDepart = null;
    target.tvIntro = null;
    target.gv = null;
    target.tv_introresult = null;
    target.tv_state = null;
    target.mReasonLayout = null;
    target.mTvReason = null;
    target.mReasonView = null;
  }
}
