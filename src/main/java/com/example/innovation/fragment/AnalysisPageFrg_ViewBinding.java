/*
 * ButterKnife binding for AnalysisPageFrg: the constructor finds page_rv in the source view and
 * assigns it to the fragment's field, failing if it is missing. unbind clears the field and throws
 * IllegalStateException if called twice.
 */
package com.example.innovation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class AnalysisPageFrg_ViewBinding implements Unbinder {
  private AnalysisPageFrg target;

  public AnalysisPageFrg_ViewBinding(AnalysisPageFrg target, View source) {
    this.target = target;

    target.pageRv = Utils.findRequiredViewAsType(source, R.id.page_rv, "field 'pageRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnalysisPageFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageRv = null;
  }
}
