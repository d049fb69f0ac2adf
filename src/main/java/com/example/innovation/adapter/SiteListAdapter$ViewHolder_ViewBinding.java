/*
 * Connects a SiteListAdapter.ViewHolder to its row layout through ButterKnife. The constructor
 * finds five TextViews and the check-state ImageView by id and stores them on the holder, and
 * unbind nulls them again. ButterKnife.bind in the holder's constructor creates this object, and
 * it may be unbound only once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SiteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SiteListAdapter.ViewHolder target;

  @UiThread
  public SiteListAdapter$ViewHolder_ViewBinding(SiteListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvExaminers = Utils.findRequiredViewAsType(source, R.id.tv_examiners, "field 'tvExaminers'", TextView.class);
    // Field names and ids differ here: tvOfficer reads tv_submission_officer, and the next lookups
    // read the assessment ids. A rename must therefore change both this lookup and the holder's
    // annotation.
    target.tvOfficer = Utils.findRequiredViewAsType(source, R.id.tv_submission_officer, "field 'tvOfficer'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_assessment_score, "field 'tvScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_assessment_time, "field 'tvTime'", TextView.class);
    target.ivCheckState = Utils.findRequiredViewAsType(source, R.id.iv_check_state, "field 'ivCheckState'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExaminers = null;
    target.tvOfficer = null;
    target.tvScore = null;
    target.tvTime = null;
    target.ivCheckState = null;
    target.tvTaskName = null;
  }
}
