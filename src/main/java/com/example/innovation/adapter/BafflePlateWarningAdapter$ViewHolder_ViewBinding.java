/*
 * Binds the start and end time texts and the add and delete containers of a warning time row into
 * the ViewHolder, and nulls them on unbind. Each lookup throws, naming the field, if its id is
 * missing or of another type. A second unbind throws because target is already null.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class BafflePlateWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BafflePlateWarningAdapter.ViewHolder target;

  @UiThread
  public BafflePlateWarningAdapter$ViewHolder_ViewBinding(BafflePlateWarningAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStarttime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BafflePlateWarningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStarttime = null;
    target.tvEndTime = null;
    target.rlAdd = null;
    target.rlDel = null;
  }
}
