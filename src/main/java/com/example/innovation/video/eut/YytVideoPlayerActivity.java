package com.example.innovation.video.eut;

import com.example.innovation.activity.StockVideoPlayerActivity;

/**
 * 明厨亮灶监控的播放页（监控平台给出的 HLS/RTSP 播放地址）：播放 "url"，标题为监控名称 "title"。
 */
public class YytVideoPlayerActivity extends StockVideoPlayerActivity {

    @Override
    public void initData() {
        super.initData();
        // A missing "title" extra makes the text empty.
        tvTitle.setText(getIntent().getStringExtra("title"));
    }
}
