/*
 * Connects a SimulationTrainingAdapter.ViewHolder to its row layout through ButterKnife. The
 * constructor finds the name, score, question-count and start views, plus two divider views, by id
 * and stores them on the holder; unbind nulls them again. ButterKnife.bind in the holder creates
 * this object, and a second unbind throws.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SimulationTrainingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimulationTrainingAdapter.ViewHolder target;

  @UiThread
  public SimulationTrainingAdapter$ViewHolder_ViewBinding(
      SimulationTrainingAdapter.ViewHolder target, View source) {
    this.target = target;

    // TextView fields use a typed lookup that throws when the id is missing or the view has
    // another type; the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Divider fields are plain Views, so only their presence is checked.
    target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
    target.tvTotalGrade = Utils.findRequiredViewAsType(source, R.id.tv_totalGrade, "field 'tvTotalGrade'", TextView.class);
    target.tvPassGrade = Utils.findRequiredViewAsType(source, R.id.tv_passGrade, "field 'tvPassGrade'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tvTotalCount'", TextView.class);
    target.tvSingleCount = Utils.findRequiredViewAsType(source, R.id.tv_singleCount, "field 'tvSingleCount'", TextView.class);
    target.tvMultiCount = Utils.findRequiredViewAsType(source, R.id.tv_multiCount, "field 'tvMultiCount'", TextView.class);
    target.tvBooleanCount = Utils.findRequiredViewAsType(source, R.id.tv_booleanCount, "field 'tvBooleanCount'", TextView.class);
    target.lineHorizontal0 = Utils.findRequiredView(source, R.id.line_horizontal0, "field 'lineHorizontal0'");
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationTrainingAdapter.ViewHolder target = this.target;
    // this.target is nulled before the views are cleared, so a repeated unbind is caught by this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.lineHorizontal = null;
    target.tvTotalGrade = null;
    target.tvPassGrade = null;
    target.tvTotalCount = null;
    target.tvSingleCount = null;
    target.tvMultiCount = null;
    target.tvBooleanCount = null;
    target.lineHorizontal0 = null;
    target.tvStart = null;
  }
}
