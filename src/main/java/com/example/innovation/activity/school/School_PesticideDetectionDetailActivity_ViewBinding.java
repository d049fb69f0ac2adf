/*
 * Looks up eleven views of the pesticide detection detail layout by id and assigns them to the
 * activity's fields: ten text views and the photo list. unbind nulls them again. No click
 * listeners are attached, so unbind clears only the fields and its own target.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class School_PesticideDetectionDetailActivity_ViewBinding implements Unbinder {
  private School_PesticideDetectionDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so this must run after the content view is
   * set.
   */
  public School_PesticideDetectionDetailActivity_ViewBinding(
      School_PesticideDetectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public School_PesticideDetectionDetailActivity_ViewBinding(
      School_PesticideDetectionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, so a
    // layout change that drops or retypes one of these views fails when binding, not later.
    target.registrationTime = Utils.findRequiredViewAsType(source, R.id.registration_time, "field 'registrationTime'", TextView.class);
    target.registrationPersonnel = Utils.findRequiredViewAsType(source, R.id.registration_personnel, "field 'registrationPersonnel'", TextView.class);
    target.detectionTime = Utils.findRequiredViewAsType(source, R.id.detection_time, "field 'detectionTime'", TextView.class);
    target.testingPersonnel = Utils.findRequiredViewAsType(source, R.id.testing_personnel, "field 'testingPersonnel'", TextView.class);
    target.nameOfFruitAndVegetable = Utils.findRequiredViewAsType(source, R.id.name_of_fruit_and_vegetable, "field 'nameOfFruitAndVegetable'", TextView.class);
    target.detectionSequence = Utils.findRequiredViewAsType(source, R.id.detection_sequence, "field 'detectionSequence'", TextView.class);
    target.detectionSequenceResult = Utils.findRequiredViewAsType(source, R.id.detection_sequence_result, "field 'detectionSequenceResult'", TextView.class);
    target.handleResult = Utils.findRequiredViewAsType(source, R.id.handle_result, "field 'handleResult'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    School_PesticideDetectionDetailActivity target = this.target;
    // A second unbind throws here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registrationTime = null;
    target.registrationPersonnel = null;
    target.detectionTime = null;
    target.testingPersonnel = null;
    target.nameOfFruitAndVegetable = null;
    target.detectionSequence = null;
    target.detectionSequenceResult = null;
    target.handleResult = null;
    target.tvExplain = null;
    target.photoRecyclerView = null;
    target.tvType = null;
  }
}
