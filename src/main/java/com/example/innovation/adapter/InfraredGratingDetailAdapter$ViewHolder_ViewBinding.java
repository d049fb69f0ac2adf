/*
 * Binds and releases the three views of an InfraredGratingDetailAdapter row holder. The
 * constructor finds the warning-time text, the duration text and the lamp image by id in the row
 * view and stores them in the holder. Calling unbind nulls those fields and forgets the holder.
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

public class InfraredGratingDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfraredGratingDetailAdapter.ViewHolder target;

  @UiThread
  public InfraredGratingDetailAdapter$ViewHolder_ViewBinding(InfraredGratingDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.tvOnTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_time, "field 'tvOnTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_duration, "field 'tvTime'", TextView.class);
    target.ivLamp = Utils.findRequiredViewAsType(source, R.id.iv_lamp, "field 'ivLamp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfraredGratingDetailAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnTime = null;
    target.tvTime = null;
    target.ivLamp = null;
  }
}
