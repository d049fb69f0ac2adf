/*
 * ButterKnife binding for ExaminationRecordListAdapter.ViewHolder: it finds five TextViews and one
 * ImageView by id in the row view and stores them in the holder. unbind clears all six fields.
 * ViewHolder creates it through ButterKnife.bind in its constructor.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ExaminationRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationRecordListAdapter.ViewHolder target;

  public ExaminationRecordListAdapter$ViewHolder_ViewBinding(
      ExaminationRecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so item_site_listview must contain all six ids with matching view
    // classes, or binding throws when the holder is created.
    target.tvExaminers = Utils.findRequiredViewAsType(source, R.id.tv_examiners, "field 'tvExaminers'", TextView.class);
    target.tvOfficer = Utils.findRequiredViewAsType(source, R.id.tv_submission_officer, "field 'tvOfficer'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_assessment_score, "field 'tvScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_assessment_time, "field 'tvTime'", TextView.class);
    target.ivCheckState = Utils.findRequiredViewAsType(source, R.id.iv_check_state, "field 'ivCheckState'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminationRecordListAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw.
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
