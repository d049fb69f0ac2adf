/*
 * Resolves the four views of a sterilizer-record row by id into the matching
 * SterilizerDetailAdapter.ViewHolder fields, each required to exist with the stated type. unbind
 * drops the holder reference and nulls those fields.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SterilizerDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SterilizerDetailAdapter.ViewHolder target;

  public SterilizerDetailAdapter$ViewHolder_ViewBinding(SterilizerDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRecords = Utils.findRequiredViewAsType(source, R.id.tv_sterilizer_records, "field 'tvRecords'", TextView.class);
    target.ivVedio = Utils.findRequiredViewAsType(source, R.id.iv_vedio_play, "field 'ivVedio'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_video_wraning, "field 'ivWarning'", ImageView.class);
  }

  @Override
  public void unbind() {
    SterilizerDetailAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecords = null;
    target.ivVedio = null;
    target.rlVideo = null;
    target.ivWarning = null;
  }
}
