package com.example.innovation.activity;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.example.innovation.R;

/**
 * Plays a device's recorded clip (hand-washing, sterilizer or rodent-baffle event) from the "url"
 * extra; the player's start button plays it.
 */
public class StockVideoPlayerActivity extends BaseActivity {
    private JZVideoPlayerStandard videoPlayer;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_stock_video_player;
    }

    @Override
    public void initView() {
        videoPlayer = findViewById(R.id.videoplayer);
    }

    @Override
    public void initData() {
        tvTitle.setText("视频回放");
        // A missing "url" extra reaches setUp as null. The title is left empty.
        videoPlayer.setUp(getIntent().getStringExtra("url"), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
    }

    @Override
    public void setOnListener() {
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player used the press itself, for example to leave
        // fullscreen. The activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback in the background. Coming back does not resume it.
        JZVideoPlayer.releaseAllVideos();
    }
}
