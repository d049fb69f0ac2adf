/*
 * Binds the three views of a lamp-detail row holder by resource id and clears them again on
 * unbind. The constructor stores each looked-up view on the target holder. The binding keeps the
 * target only until unbind, so a second unbind finds it null.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class UltravooletLampDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UltravooletLampDetailAdapter.ViewHolder target;

  public UltravooletLampDetailAdapter$ViewHolder_ViewBinding(UltravooletLampDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOnTime = Utils.findRequiredViewAsType(source, R.id.tv_baffle_plate_time_on, "field 'tvOnTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_baffle_plate_time, "field 'tvTime'", TextView.class);
    target.ivLamp = Utils.findRequiredViewAsType(source, R.id.iv_lamp, "field 'ivLamp'", ImageView.class);
  }

  @Override
  public void unbind() {
    UltravooletLampDetailAdapter.ViewHolder target = this.target;
    // A second call would find target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnTime = null;
    target.tvTime = null;
    target.ivLamp = null;
  }
}
