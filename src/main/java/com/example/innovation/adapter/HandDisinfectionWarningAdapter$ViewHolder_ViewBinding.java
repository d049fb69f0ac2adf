/*
 * Connects the eight views of one hand-disinfection warning row to the fields of
 * HandDisinfectionWarningAdapter.ViewHolder, and releases them again. The constructor runs when
 * ButterKnife.bind is called from the holder constructor, and it finds each view by id under the
 * row root. unbind clears its own reference and then every holder field, so the holder is unusable
 * afterwards.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class HandDisinfectionWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HandDisinfectionWarningAdapter.ViewHolder target;

  public HandDisinfectionWarningAdapter$ViewHolder_ViewBinding(
      HandDisinfectionWarningAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the field named in the
    // message, so the row layout and the holder's field types must match.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_warning_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_time, "field 'tvTime'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_warning_device, "field 'tvDevice'", TextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivVedio = Utils.findRequiredViewAsType(source, R.id.iv_vedio, "field 'ivVedio'", ImageView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.ivProcessed = Utils.findRequiredViewAsType(source, R.id.iv_processed, "field 'ivProcessed'", ImageView.class);
    target.llUntreated = Utils.findRequiredViewAsType(source, R.id.ll_untreated, "field 'llUntreated'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes any repeated unbind hit the null check and throw
    // IllegalStateException.
    HandDisinfectionWarningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvDevice = null;
    target.rlVideo = null;
    target.ivVedio = null;
    target.tvHandle = null;
    target.ivProcessed = null;
    target.llUntreated = null;
  }
}
