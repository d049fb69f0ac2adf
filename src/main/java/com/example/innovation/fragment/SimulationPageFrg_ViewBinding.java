/*
 * Finds the RecyclerView with id page_rv in the inflated view and stores it in
 * SimulationPageFrg.pageRv; unbind() nulls it and throws IllegalStateException if it is called
 * after the bindings are already cleared.
 */
package com.example.innovation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SimulationPageFrg_ViewBinding implements Unbinder {
  private SimulationPageFrg target;

  public SimulationPageFrg_ViewBinding(SimulationPageFrg target, View source) {
    this.target = target;

    // Throws when the layout is bound if page_rv is absent or is not a RecyclerView.
    target.pageRv = Utils.findRequiredViewAsType(source, R.id.page_rv, "field 'pageRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimulationPageFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageRv = null;
  }
}
