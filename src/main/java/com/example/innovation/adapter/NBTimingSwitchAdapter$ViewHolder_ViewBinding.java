/*
 * Links the name and type text views of a switch row to NBTimingSwitchAdapter.ViewHolder by id,
 * and unbind clears both fields again. The constructor fails fast if either id is missing from the
 * row layout or is not a TextView. unbind throws when it is called a second time.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class NBTimingSwitchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NBTimingSwitchAdapter.ViewHolder target;

  public NBTimingSwitchAdapter$ViewHolder_ViewBinding(NBTimingSwitchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMultiName = Utils.findRequiredViewAsType(source, R.id.tv_multi_name, "field 'tvMultiName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_multi_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    NBTimingSwitchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMultiName = null;
    target.tvType = null;
  }
}
