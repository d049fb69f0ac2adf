package com.example.innovation.utils.helper;

import android.content.Context;

import com.umeng.message.PushAgent;

/**
 * 功能描述:友盟推送初始化：取得推送实例并上报应用启动（别名在首页登录后设置）
 */
public class PushHelper {

    public static void init(Context context) {
        // No guard here. Each call invokes onAppStart again.
        PushAgent.getInstance(context).onAppStart();
    }
}
