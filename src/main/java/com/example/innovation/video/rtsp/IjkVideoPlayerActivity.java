package com.example.innovation.video.rtsp;

import com.example.innovation.activity.StockVideoPlayerActivity;

/**
 * 明厨亮灶监控的 RTMP/RTSP 直播播放页：播放 "url"，标题为监控名称 "title"。
 */
public class IjkVideoPlayerActivity extends StockVideoPlayerActivity {

    @Override
    public void initData() {
        super.initData();
        // A missing "title" extra makes the text empty.
        tvTitle.setText(getIntent().getStringExtra("title"));
    }
}
