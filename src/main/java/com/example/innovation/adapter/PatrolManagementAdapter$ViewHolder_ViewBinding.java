/*
 * Binds the two text views of PatrolManagementAdapter.ViewHolder from the item layout and nulls
 * them again in unbind, which throws if called a second time.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PatrolManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolManagementAdapter.ViewHolder target;

  @UiThread
  public PatrolManagementAdapter$ViewHolder_ViewBinding(PatrolManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws during binding, with the field name in
    // the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_mana_addr, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_patrol_mana_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManagementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
  }
}
