/*
 * Finds each annotated view of AnimationTrainingVideoActivity by id under a root view and assigns
 * it to the matching field. unbind nulls those fields again. findRequiredViewAsType fails when a
 * view is missing or has the wrong type, with the field name in its message. unbind can run only
 * once per binding.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.jzvideo.MyJZVideoPlayerStandard;

public class AnimationTrainingVideoActivity_ViewBinding implements Unbinder {
  private AnimationTrainingVideoActivity target;

  @UiThread
  public AnimationTrainingVideoActivity_ViewBinding(AnimationTrainingVideoActivity target) {
    // With no root given, the window's decor view is used, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimationTrainingVideoActivity_ViewBinding(AnimationTrainingVideoActivity target,
      View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoPlayer'", MyJZVideoPlayerStandard.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_avName, "field 'tvVideoName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvVideoTheme = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvVideoTheme'", TextView.class);
    target.tvVideoType = Utils.findRequiredViewAsType(source, R.id.tv_avtype, "field 'tvVideoType'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_pxcs, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationTrainingVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of touching the
    // activity again.
    this.target = null;

    target.videoPlayer = null;
    target.tvVideoName = null;
    target.tvDes = null;
    target.tvVideoTheme = null;
    target.tvVideoType = null;
    target.btnNext = null;
  }
}
