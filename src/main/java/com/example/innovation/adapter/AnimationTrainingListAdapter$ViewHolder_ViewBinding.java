/*
 * Looks up the five views of an animation training row and writes them into the matching
 * ViewHolder fields. The constructor fills every field from the row view, and unbind sets all five
 * back to null. unbind also drops the holder reference, so it can run only once.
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

public class AnimationTrainingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnimationTrainingListAdapter.ViewHolder target;

  @UiThread
  public AnimationTrainingListAdapter$ViewHolder_ViewBinding(AnimationTrainingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another
    // class, and the message names the quoted field, so the row layout must hold all five ids with
    // these view types.
    target.ivVedio = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivVedio'", ImageView.class);
    target.tvVedioName = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvVedioName'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.v_show, "field 'ivShow'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationTrainingListAdapter.ViewHolder target = this.target;
    // A null target marks bindings already cleared, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVedio = null;
    target.tvVedioName = null;
    target.ivShow = null;
    target.tvType = null;
    target.ivType = null;
  }
}
