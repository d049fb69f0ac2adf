/*
 * Finds each view of the sample-detail screen by id under the given root and stores it in the
 * matching activity field, and unbind sets those fields back to null. No click listeners are
 * attached here; the activity wires its own in setOnListener, after binding. Every lookup is
 * required, so a layout missing any of these ids makes the constructor throw, and all fields are
 * set only if every lookup succeeds. The cast form checks that each view has the declared type,
 * such as TextView or RecyclerView, and fails with the field name in its message otherwise.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class Shaoxing_d_SampleDetailActivity_ViewBinding implements Unbinder {
  private Shaoxing_d_SampleDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity must have set its content first.
   */
  public Shaoxing_d_SampleDetailActivity_ViewBinding(Shaoxing_d_SampleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shaoxing_d_SampleDetailActivity_ViewBinding(Shaoxing_d_SampleDetailActivity target,
      View source) {
    this.target = target;

    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", TextView.class);
    target.varieties = Utils.findRequiredViewAsType(source, R.id.varieties, "field 'varieties'", TextView.class);
    target.receivingUnit = Utils.findRequiredViewAsType(source, R.id.receiving_unit, "field 'receivingUnit'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.receiverCard = Utils.findRequiredViewAsType(source, R.id.receiver_card, "field 'receiverCard'", TextView.class);
    target.sampleFood = Utils.findRequiredViewAsType(source, R.id.sample_food, "field 'sampleFood'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    // The print label is read from the tv_save id.
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvPrint'", TextView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.mCheckPersonLayout = Utils.findRequiredViewAsType(source, R.id.checkPerson_layout, "field 'mCheckPersonLayout'", LinearLayout.class);
    target.mCheckPerson = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'mCheckPerson'", TextView.class);
    // The divider is stored as a plain View, so no type check or cast is needed.
    target.mCheckPersonLine = Utils.findRequiredView(source, R.id.checkPerson_line, "field 'mCheckPersonLine'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  public void unbind() {
    Shaoxing_d_SampleDetailActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be released, and any later access in the activity
    // hits null.
    target.disinfectionTime = null;
    target.chargePerson = null;
    target.varieties = null;
    target.receivingUnit = null;
    target.receiver = null;
    target.receiverCard = null;
    target.sampleFood = null;
    target.explain = null;
    target.tvPrint = null;
    target.ivRecord = null;
    target.photoRecyclerView = null;
    target.time1 = null;
    target.time2 = null;
    target.mCheckPersonLayout = null;
    target.mCheckPerson = null;
    target.mCheckPersonLine = null;
    target.tvType = null;
    target.ivType = null;
  }
}
