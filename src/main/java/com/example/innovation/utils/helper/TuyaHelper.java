package com.example.innovation.utils.helper;

import android.content.Context;

/**
 * 功能描述:涂鸦 IoT SDK 初始化（首页与登录时各调一次）。工程里的涂鸦 SDK 替身不需要初始化，
 * 账号、家庭、设备接口直接可用，这里没有要做的事
 */
public class TuyaHelper {

    /**
     * Does nothing. Calling it any number of times has no effect.
     */
    public static void init(Context context) {
    }
}
