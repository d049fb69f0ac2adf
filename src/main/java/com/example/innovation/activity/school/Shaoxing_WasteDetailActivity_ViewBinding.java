/*
 * Links the detail activity's @BindView fields to views by id and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one finds each id in
 * the given source view and casts it to the field's declared type, failing when a required view is
 * missing or has another type. unbind nulls every field and may be called once only; a second call
 * throws.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class Shaoxing_WasteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were assigned; it is set back to null in unbind, which is how a repeated
   * unbind is detected.
   */
  private Shaoxing_WasteDetailActivity target;

  public Shaoxing_WasteDetailActivity_ViewBinding(Shaoxing_WasteDetailActivity target) {
    // The decor view is the window's root, so ids anywhere in the inflated content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public Shaoxing_WasteDetailActivity_ViewBinding(Shaoxing_WasteDetailActivity target,
      View source) {
    this.target = target;

    // The quoted string names the field only for the error message raised when the lookup fails.
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", TextView.class);
    target.receivingUnit = Utils.findRequiredViewAsType(source, R.id.receiving_unit, "field 'receivingUnit'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.receiverCard = Utils.findRequiredViewAsType(source, R.id.receiver_card, "field 'receiverCard'", TextView.class);
    target.swill = Utils.findRequiredViewAsType(source, R.id.swill, "field 'swill'", TextView.class);
    target.theCostOfOil = Utils.findRequiredViewAsType(source, R.id.the_cost_of_oil, "field 'theCostOfOil'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_waste_explain, "field 'tvExplain'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.ll_gs = Utils.findRequiredViewAsType(source, R.id.ll_gs, "field 'll_gs'", LinearLayout.class);
    target.ll_fy = Utils.findRequiredViewAsType(source, R.id.ll_fy, "field 'll_fy'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvType'", TextView.class);
    target.tvFqw = Utils.findRequiredViewAsType(source, R.id.tv_fqw, "field 'tvFqw'", TextView.class);
    target.llFqw = Utils.findRequiredViewAsType(source, R.id.ll_fqw, "field 'llFqw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Shaoxing_WasteDetailActivity target = this.target;
    // Reads the field into a local first, so the views can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disinfectionTime = null;
    target.chargePerson = null;
    target.receivingUnit = null;
    target.receiver = null;
    target.receiverCard = null;
    target.swill = null;
    target.theCostOfOil = null;
    target.tvExplain = null;
    target.photoRecyclerView = null;
    target.ll_gs = null;
    target.ll_fy = null;
    target.tvType = null;
    target.tvFqw = null;
    target.llFqw = null;
  }
}
