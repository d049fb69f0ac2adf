/*
 * Attaches the icon, name, clickable RelativeLayout and both badge views of a module item to
 * RelateModuleAdapter.ViewHolder, and unbind clears them again. Both badges are required views, so
 * the item view must contain iv_dot and tv_dot even when RelateModuleAdapter keeps them hidden.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class RelateModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are gone and unbind throws.
   */
  private RelateModuleAdapter.ViewHolder target;

  @UiThread
  public RelateModuleAdapter$ViewHolder_ViewBinding(RelateModuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws on a missing id or a wrong view type.
    target.functionIv = Utils.findRequiredViewAsType(source, R.id.function_iv, "field 'functionIv'", ImageView.class);
    target.functionNameTv = Utils.findRequiredViewAsType(source, R.id.function_name_tv, "field 'functionNameTv'", TextView.class);
    target.functionLL = Utils.findRequiredViewAsType(source, R.id.function_ll, "field 'functionLL'", RelativeLayout.class);
    target.mRedDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mRedDot'", ImageView.class);
    target.mRedDotTv = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mRedDotTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelateModuleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionIv = null;
    target.functionNameTv = null;
    target.functionLL = null;
    target.mRedDot = null;
    target.mRedDotTv = null;
  }
}
