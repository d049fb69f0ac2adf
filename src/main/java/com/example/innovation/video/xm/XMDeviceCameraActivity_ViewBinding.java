/*
 * Connects the annotated fields and click handler of XMDeviceCameraActivity to views in a given
 * root, by default the window's decor view. The constructor looks up each required view by id and
 * casts it to the field's type. For the eight clickable ids it installs a debouncing listener that
 * forwards to onViewClicked. The clicked views are kept in fields here so unbind can detach their
 * listeners, and unbind clears both those listeners and the activity's fields.
 */
package com.example.innovation.video.xm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.xm.ui.widget.FaceFrameView;

public class XMDeviceCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private XMDeviceCameraActivity target;

  /**
   * Each of these fields holds a clicked view so unbind can remove its listener, including ids
   * that have no matching activity field.
   */
  private View btnScreenRatioView;

  private View btnPlayView;

  private View btnStopView;

  private View btnStreamView;

  private View tvAudioView;

  private View tvTalkView;

  private View tvPlaybackView;

  private View tvSetView;

  public XMDeviceCameraActivity_ViewBinding(XMDeviceCameraActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public XMDeviceCameraActivity_ViewBinding(final XMDeviceCameraActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has another type, and the description
    // string names the field in that error.
    target.mLayoutVideoWnd = Utils.findRequiredViewAsType(source, R.id.wnd_layout, "field 'mLayoutVideoWnd'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.textStreamStat, "field 'tvType'", TextView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", RelativeLayout.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.mVideoControlLayout = Utils.findRequiredViewAsType(source, R.id.layoutVideoControl, "field 'mVideoControlLayout'", LinearLayout.class);
    target.mLayoutControls = Utils.findRequiredViewAsType(source, R.id.layoutFunctionControl, "field 'mLayoutControls'", LinearLayout.class);
    // This id backs both a field and the click method, so the view is found once, cast for the
    // field and then given the listener.
    View view = Utils.findRequiredView(source, R.id.btnScreenRatio, "field 'mBtnScreenRatio' and method 'onViewClicked'");
    target.mBtnScreenRatio = Utils.castView(view, R.id.btnScreenRatio, "field 'mBtnScreenRatio'", Button.class);
    btnScreenRatioView = view;
    // Debounces rapid repeat clicks before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onViewClicked'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faceFrameView = Utils.findRequiredViewAsType(source, R.id.face_frame_view, "field 'faceFrameView'", FaceFrameView.class);
    // btnPlay, btnStop, btnStream, tv_talk, tv_playback and tv_set have no activity fields; they
    // are found only to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.btnPlay, "method 'onViewClicked'");
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStop, "method 'onViewClicked'");
    btnStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStream, "method 'onViewClicked'");
    btnStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talk, "method 'onViewClicked'");
    tvTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_playback, "method 'onViewClicked'");
    tvPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XMDeviceCameraActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's view references, so activity code must not touch
    // them afterwards.
    target.mLayoutVideoWnd = null;
    target.tvType = null;
    target.mLayoutTop = null;
    target.rlBtn = null;
    target.mVideoControlLayout = null;
    target.mLayoutControls = null;
    target.mBtnScreenRatio = null;
    target.tvAudio = null;
    target.faceFrameView = null;

    // Listeners are removed from the stored views so they no longer call into the activity.
    btnScreenRatioView.setOnClickListener(null);
    btnScreenRatioView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnStopView.setOnClickListener(null);
    btnStopView = null;
    btnStreamView.setOnClickListener(null);
    btnStreamView = null;
    tvTalkView.setOnClickListener(null);
    tvTalkView = null;
    tvPlaybackView.setOnClickListener(null);
    tvPlaybackView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
  }
}
