/*
 * Binds and releases the view fields of a BartenderListAdapter.ViewHolder. The constructor looks
 * up seven views in the row layout and stores each one on the holder, and unbind sets them back to
 * null. The holder's own constructor creates this binding through ButterKnife.bind, so the lookups
 * run once for each inflated row, not on every bind.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class BartenderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private BartenderListAdapter.ViewHolder target;

  @UiThread
  public BartenderListAdapter$ViewHolder_ViewBinding(BartenderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_bartender_product_name, "field 'tvProductName'", TextView.class);
    target.tvWarningLevel = Utils.findRequiredViewAsType(source, R.id.tv_barentder_warning_level, "field 'tvWarningLevel'", TextView.class);
    target.tvWarningTime = Utils.findRequiredViewAsType(source, R.id.tv_bartender_warning_time, "field 'tvWarningTime'", TextView.class);
    target.tvProductionTime = Utils.findRequiredViewAsType(source, R.id.tv_bartender_production_time, "field 'tvProductionTime'", TextView.class);
    target.tvXc = Utils.findRequiredViewAsType(source, R.id.tv_xc, "field 'tvXc'", TextView.class);
    target.imgYxc = Utils.findRequiredViewAsType(source, R.id.img_yxc, "field 'imgYxc'", ImageView.class);
    target.tvCjTime = Utils.findRequiredViewAsType(source, R.id.tv_cj_time, "field 'tvCjTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BartenderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call throw.
    this.target = null;

    target.tvProductName = null;
    target.tvWarningLevel = null;
    target.tvWarningTime = null;
    target.tvProductionTime = null;
    target.tvXc = null;
    target.imgYxc = null;
    target.tvCjTime = null;
  }
}
