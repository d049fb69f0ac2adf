package com.example.innovation.utils.helper;

import android.content.Context;

/**
 * 功能描述:信迈摄像头 SDK 初始化（登录时调用）。工程里的信迈 SDK 替身不需要初始化，这里没有要做的事
 */
public class XMHelper {

    /**
     * Does nothing. Calling it any number of times has no effect.
     */
    public static void init(Context context) {
    }
}
