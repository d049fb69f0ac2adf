package com.example.innovation.utils.helper;

import android.content.Context;

/**
 * 功能描述:海康播放 SDK 初始化。海康 SDK 不在本工程内，海康监控由 TvOpenUtils 按类型打开，
 * 这里没有需要初始化的内容
 */
public class HKHelper {

    /**
     * Does nothing. Calling it any number of times has no effect.
     */
    public static void init(Context context) {
    }
}
