/*
 * Resolves the six views of a baffle plate detail row and stores them in the ViewHolder. These are
 * three time texts, the play icon, the video container and the warning icon. unbind nulls the same
 * six fields and forgets the holder.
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

public class BafflePlateDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BafflePlateDetailAdapter.ViewHolder target;

  @UiThread
  public BafflePlateDetailAdapter$ViewHolder_ViewBinding(BafflePlateDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view's class differs, naming the field in the
    // message, so the layout must declare every id with these types.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_baffle_plate_time, "field 'tvTime'", TextView.class);
    target.tvOnTime = Utils.findRequiredViewAsType(source, R.id.tv_baffle_plate_time_on, "field 'tvOnTime'", TextView.class);
    target.tvOffTIme = Utils.findRequiredViewAsType(source, R.id.tv_baffle_plate_time_off, "field 'tvOffTIme'", TextView.class);
    target.ivVedio = Utils.findRequiredViewAsType(source, R.id.iv_vedio_play, "field 'ivVedio'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_video_wraning, "field 'ivWarning'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BafflePlateDetailAdapter.ViewHolder target = this.target;
    // target is null after the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvOnTime = null;
    target.tvOffTIme = null;
    target.ivVedio = null;
    target.rlVideo = null;
    target.ivWarning = null;
  }
}
