/*
 * Binds WasteDetailActivity's annotated view fields by id and clears them again, in the pattern of
 * ButterKnife's generated binders. One constructor looks views up under the window's decor view
 * and the other under any given root. unbind nulls every field it set and may run only once per
 * binding.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class WasteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it becomes null once unbind has run.
     */
    private WasteDetailActivity target;

    public WasteDetailActivity_ViewBinding(WasteDetailActivity target) {
        // Uses the whole window as the search root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WasteDetailActivity_ViewBinding(WasteDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is missing or the view has
        // another type, rather than leaving the field null.
        target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
        target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", TextView.class);
        target.receivingUnit = Utils.findRequiredViewAsType(source, R.id.receiving_unit, "field 'receivingUnit'", TextView.class);
        target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
        target.receiverCard = Utils.findRequiredViewAsType(source, R.id.receiver_card, "field 'receiverCard'", TextView.class);
        target.swill = Utils.findRequiredViewAsType(source, R.id.swill, "field 'swill'", TextView.class);
        target.theCostOfOil = Utils.findRequiredViewAsType(source, R.id.the_cost_of_oil, "field 'theCostOfOil'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_waste_explain, "field 'tvExplain'", TextView.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
        target.tvFqw = Utils.findRequiredViewAsType(source, R.id.tv_fqw, "field 'tvFqw'", TextView.class);
    }

    @Override
    public void unbind() {
        WasteDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes that check catch later calls.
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
        target.tvFqw = null;
    }
}
