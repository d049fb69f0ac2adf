/*
 * Finds the RecyclerView with id page_rv in the inflated view and stores it in
 * ResultPageFrg.pageRv; unbind() nulls that field and throws if it is called again.
 */
package com.example.innovation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ResultPageFrg_ViewBinding implements Unbinder {
  private ResultPageFrg target;

  public ResultPageFrg_ViewBinding(ResultPageFrg target, View source) {
    this.target = target;

    // Throws at bind time if page_rv is missing or is not a RecyclerView.
    target.pageRv = Utils.findRequiredViewAsType(source, R.id.page_rv, "field 'pageRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultPageFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageRv = null;
  }
}
