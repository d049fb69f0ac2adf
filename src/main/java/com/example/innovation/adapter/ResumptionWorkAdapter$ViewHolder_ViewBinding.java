/*
 * Connects a ResumptionWorkAdapter row holder to its views. The constructor finds the select
 * container, select icon, name, duty and code-state views in the row and assigns them to the
 * holder, and unbind sets them back to null.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ResumptionWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResumptionWorkAdapter.ViewHolder target;

  public ResumptionWorkAdapter$ViewHolder_ViewBinding(ResumptionWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // The ivSelect field is filled from the view with id iv_img. A missing id, or a view of
    // another type, makes the lookup throw.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code_state, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumptionWorkAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelect = null;
    target.ivSelect = null;
    target.tvName = null;
    target.tvDuty = null;
    target.tvCode = null;
  }
}
