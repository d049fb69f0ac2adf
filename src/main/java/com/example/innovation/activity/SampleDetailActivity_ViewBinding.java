/*
 * Connects SampleDetailActivity's annotated fields to their views and later detaches them. The
 * constructor looks up each id in a source view, by default the window's decor view, and assigns
 * the result to the matching field on the target. unbind clears those fields and the stored
 * target, so a binding can be released only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SampleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SampleDetailActivity target;

  public SampleDetailActivity_ViewBinding(SampleDetailActivity target) {
    // Uses the activity's whole decor view as the search root, so any view in its content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SampleDetailActivity_ViewBinding(SampleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted description, when the id is
    // absent or the view has another type, so a layout mismatch surfaces at bind time instead of
    // as a later null.
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", TextView.class);
    target.varieties = Utils.findRequiredViewAsType(source, R.id.varieties, "field 'varieties'", TextView.class);
    target.receivingUnit = Utils.findRequiredViewAsType(source, R.id.receiving_unit, "field 'receivingUnit'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.receiverCard = Utils.findRequiredViewAsType(source, R.id.receiver_card, "field 'receiverCard'", TextView.class);
    target.sampleFood = Utils.findRequiredViewAsType(source, R.id.sample_food, "field 'sampleFood'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvPrint'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.mCheckPersonLayout = Utils.findRequiredViewAsType(source, R.id.checkPerson_layout, "field 'mCheckPersonLayout'", LinearLayout.class);
    target.mCheckPerson = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'mCheckPerson'", TextView.class);
    // Plain findRequiredView is used because the field is declared as View and needs no cast.
    target.mCheckPersonLine = Utils.findRequiredView(source, R.id.checkPerson_line, "field 'mCheckPersonLine'");
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  public void unbind() {
    SampleDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer refers to the activity.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity drops its references to
    // these views.
    target.disinfectionTime = null;
    target.chargePerson = null;
    target.varieties = null;
    target.receivingUnit = null;
    target.receiver = null;
    target.receiverCard = null;
    target.sampleFood = null;
    target.explain = null;
    target.tvPrint = null;
    target.photoRecyclerView = null;
    target.time1 = null;
    target.time2 = null;
    target.mCheckPersonLayout = null;
    target.mCheckPerson = null;
    target.mCheckPersonLine = null;
    target.ivType = null;
  }
}
