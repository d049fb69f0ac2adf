/*
 * Fills the tip text and tip image list fields of the check standard row holder from the row view
 * by id, and sets them back to null on unbind. A second unbind throws, because the target has
 * already been cleared.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class CheckStandardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckStandardAdapter.ViewHolder target;

  public CheckStandardAdapter$ViewHolder_ViewBinding(CheckStandardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mRvTip = Utils.findRequiredViewAsType(source, R.id.rv_tip, "field 'mRvTip'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckStandardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mRvTip = null;
  }
}
