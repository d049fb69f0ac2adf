/*
 * Shows one training video's details, plays it, and reports viewing to the server. getData posts
 * the id from the intent and the stored user id. It copies the parsed detail into fields and only
 * then calls initPlayer, so avId, avUrl and curl are set before playback starts. The player
 * listener drives all reporting. Entering the playing state posts a view-history record and starts
 * a once-a-second runnable that sends the seconds watched every 60 seconds. Automatic completion
 * marks the video watched, enables the next button and saves a check status. The next button opens
 * ComChoiceActivity, and a result code of 2 from it closes this screen.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.example.innovation.R;
import com.example.innovation.bean.AvDailBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.jzvideo.IPalyLister;
import com.example.innovation.widgets.jzvideo.MyJZVideoPlayerStandard;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频详情界面
 */
public class AnimationTrainingVideoActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    MyJZVideoPlayerStandard videoPlayer;
    @BindView(R.id.btn_pxcs)
    Button btnNext;
    @BindView(R.id.tv_avName)
    TextView tvVideoName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_sn)
    TextView tvVideoTheme;
    @BindView(R.id.tv_avtype)
    TextView tvVideoType;
    private LoadingDialog progressDialog;
    /**
     * Filled from the intent extra "id" and sent as the detail request's id.
     */
    private String id = "";
    private long avId;
    private String checkCount;
    /**
     * Set true on any completion. While false, leaving through ibBack or the back key sends one
     * more timeTag first.
     */
    private boolean isLook = false;
    private String avUrl;
    private String curl;
    private String avName;
    /**
     * A value of 1 shows the next button and makes automatic completion save checkStatus "2". Any
     * other value hides the button and saves "1".
     */
    private int icheck;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_animation_training_video;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("视频详情");
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        // The button stays disabled until the detail reports icheck 1 with checkStatus 2, or until
        // playback completes automatically.
        btnNext.setEnabled(false);
        getData();
    }

    private void getData() {
        // Both callbacks dismiss this dialog, so it does not stay up after a failed request.
        progressDialog.show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("sysUserId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/cartoon/selectCartoonDetail", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int code, String msg, int errorCode) {
                progressDialog.dismiss();
                Gson gson = new Gson();
                // The response body is parsed straight into a DataBean, not into the outer
                // AvDailBean.
                AvDailBean.DataBean mList = gson.fromJson(response, new TypeToken<AvDailBean.DataBean>() {
                }.getType());
                tvVideoName.setText(mList.getName());
                tvVideoTheme.setText(mList.getSubjectName());
                tvVideoType.setText(mList.getTypeName());
                tvDes.setText(mList.getDescription());
                 avId = mList.getId();
                checkCount= mList.getCheckCount();
                avUrl = mList.getCartoonUrl();
                // The cover path is made absolute with RESOURCE_PREFIX, while the video URL is
                // used exactly as returned.
                curl = HttpUrl.RESOURCE_PREFIX + mList.getCartoonCover();
                avName = mList.getName();
                icheck = mList.getIsCheck();
                if (icheck == 1) {
                    btnNext.setVisibility(View.VISIBLE);
                    // The button is enabled here only when the item is checked and checkStatus is
                    // 2. Otherwise it stays visible but disabled until onAutoCompletion.
                    if (mList.getCheckStatus() == 2) {
                        btnNext.setTextColor(Color.WHITE);
                        btnNext.setBackgroundColor(getResources().getColor(R.color.title_color));
                        btnNext.setEnabled(true);
                    }
                } else {
                    btnNext.setVisibility(View.GONE);
                }
                // This must come after the fields above are assigned, because setUp and the
                // thumbnail read avUrl and curl.
                initPlayer();
            }

            @Override
            public void onFailure(String message, int code, String msg, int errorCode) {
                progressDialog.dismiss();
            }
        }));
    }

    /**
     * Counts seconds spent in the playing state. It is never reset, so each report carries the
     * running total across pauses and resumes.
     */
    private Integer time = 0;
    /**
     * Created when the activity is constructed, so the runnable runs on the thread that built the
     * activity.
     */
    private Handler handlerTime = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Each tick first removes any pending copy of itself, then reposts while the player is
            // still playing. This leaves at most one tick queued, even when onStatePlaying posts it
            // again on resume.
            if (handlerTime != null) {
                handlerTime.removeCallbacks(runnable);
            }
            // When playback pauses or stops, the loop ends without reposting, and onStatePlaying
            // restarts it.
            if (videoPlayer.currentState != JZVideoPlayer.CURRENT_STATE_PLAYING) {
                return;
            }
            handlerTime.postDelayed(runnable, 1000);
            time++;
            // Reports go out at whole minutes. For example, time 60 sends "60" and time 120 sends
            // "120", while time 125 sends nothing until the next multiple of 60 or another timeTag
            // call.
            if (time % 60 == 0) {
                timeTag();
            }
        }
    };

    public void initPlayer() {
        videoPlayer.setUp(avUrl, 0, "");
        Uri uri = Uri.parse(curl);
        videoPlayer.thumbImageView.setImageURI(uri);
        videoPlayer.setiPalyLister(new IPalyLister() {
            @Override
            public void onCompletion() {
                // Manual completion only marks the video watched. It does not enable the button or
                // report anything.
                isLook = true;
            }

            @Override
            public void onAutoCompletion(long position) {
                btnNext.setTextColor(Color.WHITE);
                btnNext.setBackgroundColor(getResources().getColor(R.color.title_color));
                btnNext.setEnabled(true);
                // The status saved follows icheck, so a checked item records "2" and an unchecked
                // one records "1".
                if (icheck == 1) {
                    setVideoRead("2");
                } else {
                    setVideoRead("1");
                }
                isLook = true;
                // Sends the partial minute that the 60-second ticks have not yet reported. For
                // example, 125 seconds of play sends "125" here.
                timeTag();
            }

            @Override
            public void onStatePlaying() {
                // A history record is posted every time the listener reports the playing state,
                // and the tick loop is restarted with it.
                submitRecorder();
                handlerTime.post(runnable);
            }

            @Override
            public void onStateError() {
            }


        });
    }

    /**
     * stuts is sent unchanged as checkStatus, and both callbacks ignore the response.
     */
    private void setVideoRead(String stuts) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        map.put("sysUserId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        map.put("userOrganizationId", SharedPrefUtils.getString(this, "userOrId", ""));
        map.put("cartoonId", String.valueOf(avId));
        map.put("checkStatus", stuts);
        map.put("createUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/cartoonExam/save", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int code, String msg, int errorCode) {

            }

            @Override
            public void onFailure(String message, int code, String msg, int errorCode) {

            }
        }));
    }

    // 提交接口数据
    private void submitRecorder() {
        // avId is set from the detail before initPlayer runs, so this call, which is reached only
        // from playback, sends the loaded id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        map.put("sysUserId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        map.put("userOrganizationId", SharedPrefUtils.getString(this, "userOrId", ""));
        map.put("cartoonId", String.valueOf(avId));
        map.put("createUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/cartoonViewHistory/insert", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int code, String msg, int errorCode) {

            }

            @Override
            public void onFailure(String message, int code, String msg, int errorCode) {

            }
        }));
    }


    // 计时
    private void timeTag() {
        // The type stays fixed at "3", and continueTime is the cumulative count of playing
        // seconds, not the time since the last report.
        Map map = new HashMap();
        map.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        map.put("repersonId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        map.put("userOrganizationId", SharedPrefUtils.getString(this, "userOrId", ""));
        map.put("type", "3");
        map.put("videoId", String.valueOf(avId));
        map.put("continueTime", String.valueOf(time));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/syntheticalBill/insertTrain", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int code, String msg, int errorCode) {

            }

            @Override
            public void onFailure(String message, int code, String msg, int errorCode) {

            }
        }));
    }

    @Override
    public void setOnListener() {
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(nowActivity, ComChoiceActivity.class);
                // avId is still 0 until the detail loads, so the extras are left off in that case.
                if (avId > 0) {
                    intent.putExtra("avid", avId);
                    intent.putExtra("checkCount", checkCount);
                }
                // Request code 1 is matched in onActivityResult, where result 2 finishes this
                // screen.
                startActivityForResult(intent, 1);
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final time report is sent only when the video has not completed, since
                // completion already reported it.
                if (!isLook) {
                    timeTag();
                }
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first lets the player handle Back (such as leaving fullscreen). Otherwise it
        // takes the same path as ibBack: it reports the time if the video is unwatched, then
        // finishes. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JZVideoPlayer.backPress()) {
                return true;
            }
            if (!isLook) {
                timeTag();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves this screen open on return.
        if (requestCode == 1 && resultCode == 2) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to handle back, for example to leave fullscreen.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback is released every time the screen pauses.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps it from running against the player after destruction.
        handlerTime.removeCallbacks(runnable);
    }
}
