/*
 * Connects each view field of the purchase-list ViewHolder to its child view in the row layout,
 * and clears those fields again on unbind. The constructor looks up all eight ids in the source
 * view and casts each one to its declared type. unbind nulls the same eight fields and works only
 * once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SchoolPurchaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolPurchaseListAdapter.ViewHolder target;

  public SchoolPurchaseListAdapter$ViewHolder_ViewBinding(SchoolPurchaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvHpZl = Utils.findRequiredViewAsType(source, R.id.tv_hp_zl, "field 'tvHpZl'", TextView.class);
    target.tvHpMc = Utils.findRequiredViewAsType(source, R.id.tv_hp_mc, "field 'tvHpMc'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvScRq = Utils.findRequiredViewAsType(source, R.id.tv_sc_rq, "field 'tvScRq'", TextView.class);
    target.tvBzq = Utils.findRequiredViewAsType(source, R.id.tv_bzq, "field 'tvBzq'", TextView.class);
    target.ryHgZm = Utils.findRequiredViewAsType(source, R.id.ry_hg_zm, "field 'ryHgZm'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolPurchaseListAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHpZl = null;
    target.tvHpMc = null;
    target.tvGg = null;
    target.tvSl = null;
    target.tvDw = null;
    target.tvScRq = null;
    target.tvBzq = null;
    target.ryHgZm = null;
  }
}
