/*
 * Shows live video from one channel of a networked camera device, chosen by the devId, chnId and
 * devPwd intent extras, with controls for play, stream, sound, talk and screen size. initData
 * stores the password with the device manager and builds a monitor player bound to the video
 * window. onResume then starts streaming on the secondary stream, onStop stops it and onDestroy
 * releases the player. State and failure callbacks from the player all pass through onPlayState,
 * which dismisses the loading dialog, labels the stream and reacts to errors. One Handler runs a
 * delayed replay and hides the control bar 10 s after it was last shown, and orientation changes
 * switch the video and touch layers between a 240dp portrait box and full screen.
 */
package com.example.innovation.video.xm;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.outletutils.UIFactory;
import com.example.innovation.widgets.LoadingDialog;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lib.MsgContent;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.manager.device.config.PwdErrorManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.monitor.MonitorManager;
import com.xm.ui.dialog.XMPromptDlg;
import com.xm.ui.widget.FaceFrameView;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备摄像机通道
 */
public class XMDeviceCameraActivity extends BaseActivity implements MediaManager.OnMediaManagerYUVListener {

    @BindView(R.id.wnd_layout)
    RelativeLayout mLayoutVideoWnd;
    @BindView(R.id.textStreamStat)
    TextView tvType;
    @BindView(R.id.layoutTop)
    RelativeLayout mLayoutTop;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.layoutVideoControl)
    LinearLayout mVideoControlLayout;
    @BindView(R.id.layoutFunctionControl)
    LinearLayout mLayoutControls;
    @BindView(R.id.btnScreenRatio)
    Button mBtnScreenRatio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.face_frame_view)
    FaceFrameView faceFrameView;

    /**
     * Message codes for the handler below; the two what-values must stay distinct so handleMessage
     * can route each one.
     */
    private final int MESSAGE_PLAY_MEDIA = 256;
    private final int MESSAGE_AUTO_HIDE_CONTROL_BAR = 258;
    /**
     * Delay in milliseconds before the auto-hide message fires; showVideoControlBar re-arms it on
     * every call, so the bar stays up for 10 s after the latest show.
     */
    private final int AUTO_HIDE_CONTROL_BAR_DURATION = 10 * 1000;// 10s

    /**
     * Created in initData and shared by play, stream switch and onPlayState, which cancels it once
     * the player reports a state or a failure.
     */
    private LoadingDialog progressDialog;
    /**
     * Created by initMonitor; startMonitor, stopPlay and destroyPlay use it directly, so it must
     * be set before onResume runs.
     */
    private MonitorManager mediaManager;
    private DeviceManager deviceManager;
    private String devId;
    private int chnId;
    private String devPwd;
    /**
     * Tracks whether sound playback is on; each tv_audio click flips it and recolours the label to
     * match.
     */
    private boolean isSelected = false;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The dialog stays up until onPlayState cancels it on the first player callback.
        progressDialog = ShowDialog(R.string.please_wait);
        devId = getIntent().getStringExtra("devId");
        chnId = getIntent().getIntExtra("chnId", 0);
        devPwd = getIntent().getStringExtra("devPwd");
        tvTitle.setText(getIntent().getStringExtra("deviceName"));
        progressDialog.show();
        // Builds the player here, ahead of the startMonitor call in onResume, which relies on
        // mediaManager already existing.
        initMonitor();

        // Shows the bar at once and arms the 10 s auto-hide.
        showVideoControlBar();
    }

    /**
     * 初始化监视播放器
     */
    private void initMonitor() {
        deviceManager = DeviceManager.getInstance();
        // Registers the password from the intent for this device with the shared manager before
        // the player is created.
        deviceManager.setLocalDevPwd(devId, devPwd);

        // The player renders into mLayoutVideoWnd, and this activity receives its state, failure
        // and YUV callbacks.
        mediaManager = deviceManager.createMonitorPlayer(mLayoutVideoWnd, devId);
        mediaManager.setOnMediaManagerListener(this);
    }


    /**
     * 开始播放
     */
    private void startMonitor() {
        // Type 1 is the secondary stream and type 0 the main one, as the labels in onPlayState
        // show. So every resume restarts on the secondary stream, even after the user switched to
        // the main one.
        mediaManager.setStreamType(1); //辅码流
        mediaManager.setChnId(chnId);
        mediaManager.startMonitor();
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        mediaManager.stopPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMonitor();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here and restarting in onResume means that coming back from the playback or
        // settings screens reopens the stream.
        stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player; mediaManager is not used again after this.
        mediaManager.destroyPlay();
    }

    @Override
    public void onMediaPlayState(PlayerAttribute playerAttribute, int i) {
        // State callbacks carry no error, so errorId 0 skips both error branches; only the dialog,
        // the stream label and the record or snapshot toasts apply.
        onPlayState(i, 0);
    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

    }

    @Override
    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean b, String s, String s1) {

    }

    @Override
    public void onFailed(PlayerAttribute playerAttribute, int i, int i1) {
        // Failures pass playState 0, so no success toast fires; the second int is treated as the
        // error code.
        onPlayState(0, i1);
    }

    @Override
    public void onResultYUVData(PlayerAttribute playerAttribute, int i, int i1, byte[] bytes) {

    }

    /**
     * Shared handler for state and failure callbacks. The label is read from the player's current
     * type, so it stays correct after a stream switch.
     */
    private void onPlayState(int playState, int errorId) {
        progressDialog.cancel();
        if (mediaManager.getStreamType() == 0) tvType.setText(R.string.media_stream_main);
        else tvType.setText(R.string.media_stream_secondary);

        if (errorId == -11301) {// 密码错误
            // For a password error, the stored device info is fetched and the password dialog is
            // shown. Its resend callback restarts monitoring and uploads the password now held in
            // devInfo.
            XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(devId);
            XMPromptDlg.onShowPasswordErrorDialog(this, devInfo.getSdbDevInfo(), 0, new PwdErrorManager.OnRepeatSendMsgListener() {
                @Override
                public void onSendMsg(int nMsgId) {
                    //打开视频
                    startMonitor();
                    updateDevPwd(devInfo.getDevPassword());
                }
            });
        } else if (errorId < 0) {
            // Any other negative code, such as a failure with errorId -1, only shows a toast.
            ToastUtil.showToast(nowActivity, "打开视频失败");
        }

        // 18: 录像, 19: 抓图
        if (playState == 18) {
            ToastUtil.showToast(nowActivity, "录像成功");
        } else if (playState == 19) {
            ToastUtil.showToast(nowActivity, "抓图成功");
        }
    }

    /**
     * 保存密码到服务器
     */
    private void updateDevPwd(String pwd) {
        // Posts the device serial with a fixed username and the given password. Both callbacks are
        // empty, so the response is not acted on.
        Map<String, String> map = new HashMap<>();
        map.put("vcrUsername", "admin");
        map.put("vcrPassword", pwd);
        map.put("deviceSn", devId);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.service.example/app/xmDevice/addDeviceV2", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String resp, int code, String msg, int data) {

            }

            @Override
            public void onFailure(String resp, int code, String msg, int data) {
            }
        }));
    }

    /**
     * ButterKnife wires all eight ids to this one method through the generated binding class.
     */
    @OnClick({R.id.btnPlay, R.id.btnStop, R.id.btnStream, R.id.btnScreenRatio,
            R.id.tv_audio, R.id.tv_playback, R.id.tv_set, R.id.tv_talk})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPlay:
                // Pauses, shows the dialog and posts MESSAGE_PLAY_MEDIA, so rePlay runs about 1 s
                // later on the handler.
                mediaManager.pausePlay();
                progressDialog.show();
                handler.sendEmptyMessageDelayed(MESSAGE_PLAY_MEDIA, 1000);
                break;
            case R.id.btnStop:
                // Makes the same pausePlay call that btnPlay makes first, but nothing here
                // schedules a resume.
                mediaManager.pausePlay();
                break;
            case R.id.btnStream:
                progressDialog.show();
                // changeStream restarts playback on the other type. The label is set here at once,
                // and onPlayState sets it again when the player reports.
                int streamType = changeStream();
                if (streamType == 0) tvType.setText(R.string.media_stream_main);
                else tvType.setText(R.string.media_stream_secondary);
                break;
            case R.id.btnScreenRatio:
                switchOrientation();
                break;

            // 语音（声音播放）
            case R.id.tv_audio:
                // Toggles sound output; isSelected and the label colour must stay in step with the
                // player's voice state.
                if (isSelected) {
                    isSelected = false;
                    tvAudio.setTextColor(Color.BLACK);
                    mediaManager.closeVoiceBySound();
                } else {
                    isSelected = true;
                    tvAudio.setTextColor(Color.parseColor("#fc7a5a"));
                    mediaManager.openVoiceBySound();
                }
                break;

            // 历史视频回放
            case R.id.tv_playback:
                // Passes the same device and channel on to the playback screen.
                startActivity(new Intent(nowActivity, XMDevicePlayBackActivity.class)
                        .putExtra("devId", devId)
                        .putExtra("chnId", chnId)
                );
                break;

            // 设备详情
            case R.id.tv_set:
                startActivity(new Intent(nowActivity, XMDeviceSetActivity.class)
                        .putExtra("devId", devId)
                );
                break;

            // 语音对讲
            case R.id.tv_talk:
                // A fresh talk button is inflated on each tap and later shown inside the prompt
                // dialog.
                RelativeLayout rippleButton = (RelativeLayout) LayoutInflater.from(XMDeviceCameraActivity.this).inflate(R.layout.view_btn_voice_talk, null);
                RelativeLayout rlImg = rippleButton.findViewById(R.id.rl_img);
                // 按住说话（半双工）
                rippleButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Half-duplex talk runs only while the button is held. UP and CANCEL both
                        // stop it, so a cancelled gesture also ends talking.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                rlImg.setBackgroundResource(R.drawable.icon_voice_talk_selected);
                                mediaManager.startTalkByHalfDuplex(nowActivity);
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                mediaManager.stopTalkByHalfDuplex();
                                rlImg.setBackgroundResource(R.drawable.icon_voice_talk);
                                break;
                        }
                        // Returning true keeps the rest of the gesture coming here, including the
                        // UP that stops talking.
                        return true;
                    }
                });

                // The dialog opens only after RECORD_AUDIO is granted; if it is denied, a toast
                // appears and no dialog is shown.
                PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        voiceDialogShow(rippleButton);
                    }

                    @Override
                    public void permissionDenied(String[] permission) {
                        Toast.makeText(nowActivity, "用户拒绝开启权限", Toast.LENGTH_LONG).show();
                    }
                }, Manifest.permission.RECORD_AUDIO);
                break;
        }
    }

    private void voiceDialogShow(RelativeLayout rippleButton) {
        // Dismissing the dialog tears down the talk session through destroyTalk.
        XMPromptDlg.onShow(this, rippleButton, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mediaManager.destroyTalk();
            }
        });
    }

    /**
     * 切换视频屏幕比例
     */
    private void switchOrientation() {
        // From portrait or an unspecified orientation this switches to sensor landscape, and from
        // either landscape mode it goes back to portrait. The layout itself changes later, in
        // onConfigurationChanged.
        if ((getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                && (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving the screen.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Picks the layout from the current configuration; any other orientation value leaves the
        // layout unchanged.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showAsLandscape();
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            showAsPortrait();
        }
        super.onConfigurationChanged(newConfig);
    }

    private void showAsLandscape() {
        // Full screen hides the function controls and stretches both the video window and the
        // touch layer rlBtn over the whole screen, with no top margin.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mLayoutControls.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = mLayoutVideoWnd.getLayoutParams();
        ((RelativeLayout.LayoutParams) params).height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((RelativeLayout.LayoutParams) params).topMargin = 0;
        mLayoutVideoWnd.setLayoutParams(params);

        ViewGroup.LayoutParams paramsBtn = rlBtn.getLayoutParams();
        ((RelativeLayout.LayoutParams) paramsBtn).height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((RelativeLayout.LayoutParams) paramsBtn).topMargin = 0;
        rlBtn.setLayoutParams(paramsBtn);

        mLayoutTop.setBackgroundColor(0x40000000);
        mBtnScreenRatio.setText(R.string.device_opt_smallscreen);
    }

    private void showAsPortrait() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mLayoutTop.setBackgroundColor(getResources().getColor(R.color.title_color));
        mLayoutTop.setVisibility(View.VISIBLE);
        // Restores the 240dp video box at a 48dp top offset. rlBtn gets the same size, so taps on
        // the video still reach its touch listener.
        ViewGroup.LayoutParams params = mLayoutVideoWnd.getLayoutParams();
        ((RelativeLayout.LayoutParams) params).height = UIFactory.dip2px(this, 240);
        ((RelativeLayout.LayoutParams) params).topMargin = UIFactory.dip2px(this, 48);
        mLayoutVideoWnd.setLayoutParams(params);

        ViewGroup.LayoutParams paramsBtn = rlBtn.getLayoutParams();
        ((RelativeLayout.LayoutParams) paramsBtn).height = UIFactory.dip2px(this, 240);
        ((RelativeLayout.LayoutParams) paramsBtn).topMargin = UIFactory.dip2px(this, 48);
        rlBtn.setLayoutParams(paramsBtn);

        mLayoutControls.setVisibility(View.VISIBLE);
        mBtnScreenRatio.setText(R.string.device_opt_fullscreen);
    }

    private void showVideoControlBar() {
        // Slides the control bar up 42dp into view only while it is hidden, so repeated calls
        // don't restart the animation.
        if (mVideoControlLayout.getVisibility() != View.VISIBLE) {
            TranslateAnimation showAnimation = new TranslateAnimation(0, 0, UIFactory.dip2px(this, 42), 0);
            showAnimation.setDuration(200);
            mVideoControlLayout.startAnimation(showAnimation);
            mVideoControlLayout.setVisibility(View.VISIBLE);
        }
        // The top bar slides in only in landscape; in portrait it is simply made visible.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, -UIFactory.dip2px(this, 48), 0);
            animation.setDuration(200);
            mLayoutTop.startAnimation(animation);
        }
        mLayoutTop.setVisibility(View.VISIBLE);
        // Removing any pending hide before posting a new one keeps a single timer and restarts the
        // 10 s count.
        handler.removeMessages(MESSAGE_AUTO_HIDE_CONTROL_BAR);
        handler.sendEmptyMessageDelayed(MESSAGE_AUTO_HIDE_CONTROL_BAR, AUTO_HIDE_CONTROL_BAR_DURATION);
    }

    private void hideVideoControlBar() {
        if (mVideoControlLayout.getVisibility() != View.GONE) {
            TranslateAnimation hideAnimation = new TranslateAnimation(0, 0, 0, UIFactory.dip2px(this, 42));
            hideAnimation.setDuration(200);
            mVideoControlLayout.startAnimation(hideAnimation);
            mVideoControlLayout.setVisibility(View.GONE);
        }
        // The top bar is hidden only in landscape, so portrait keeps the title area.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -UIFactory.dip2px(this, 48));
            animation.setDuration(200);
            mLayoutTop.startAnimation(animation);
            mLayoutTop.setVisibility(View.GONE);
        }
        // Cancels the pending auto-hide, so a manual hide leaves no stale timer.
        handler.removeMessages(MESSAGE_AUTO_HIDE_CONTROL_BAR);
    }

    /**
     * Bound to the looper of the thread that constructs the activity, so both messages run their
     * player and view calls on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_PLAY_MEDIA:
                    mediaManager.rePlay();
                    break;
                case MESSAGE_AUTO_HIDE_CONTROL_BAR:
                    hideVideoControlBar();
                    break;
            }
        }
    };

    /**
     * 点击视频区域，隐藏或显示控制按钮
     */
    @Override
    public void setOnListener() {
        // rlBtn lies over the video, and each ACTION_DOWN on it toggles the control bar.
        rlBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mVideoControlLayout.getVisibility() == View.VISIBLE) {
                        hideVideoControlBar();
                    } else {
                        showVideoControlBar();
                    }
                }
                // Returning false passes the touch on, and means the later events of this gesture
                // are not delivered to this listener.
                return false;
            }
        });
    }

    /**
     * 切换视频码流
     */
    private int changeStream() {
        // Flips 1 to 0 and any other value to 1, then restarts playback so the new type takes
        // effect. For example, from the secondary stream (1) it returns 0, the main stream.
        mediaManager.setStreamType(mediaManager.getStreamType() == 1 ? 0 : 1);
        mediaManager.stopPlay();
        mediaManager.startMonitor();
        return mediaManager.getStreamType();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_xm_device_camera;
    }
}
