/*
 * Binds the ten display fields of PesticideDetectionDetailActivity to views found by id in its
 * layout, and releases them again in unbind. Each lookup requires the view to exist and to have
 * the declared type. A layout missing one of these ids therefore makes construction fail with an
 * exception that names the field. No click listeners are set here, so unbind only has to clear the
 * activity's fields.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PesticideDetectionDetailActivity_ViewBinding implements Unbinder {
  private PesticideDetectionDetailActivity target;

  public PesticideDetectionDetailActivity_ViewBinding(PesticideDetectionDetailActivity target) {
    // Searches from the window's decor view, which requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public PesticideDetectionDetailActivity_ViewBinding(PesticideDetectionDetailActivity target,
      View source) {
    this.target = target;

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
  }

  @Override
  public void unbind() {
    PesticideDetectionDetailActivity target = this.target;
    // Stops a second unbind, which would otherwise run against a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the activity from holding the view hierarchy after unbinding.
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
  }
}
