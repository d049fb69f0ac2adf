package com.example.innovation.utils.helper;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.export.external.TbsCoreSettings;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

/**
 * 功能描述:腾讯 X5 内核初始化（视频监控页用 X5 WebView）
 */
public class TbsHelper {
    private static final String TAG = "TbsHelper";

    public static void init(Context context) {
        HashMap<String, Object> settings = new HashMap<>();
        settings.put(TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER, true);
        settings.put(TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE, true);
        // Settings must be applied before initX5Environment, or that start-up does not use them.
        QbSdk.initTbsSettings(settings);
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            // Nothing waits on core init, so this callback is left empty.
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // false 时 WebView 用系统内核
                Log.i(TAG, "onViewInitFinished: " + isX5);
            }
        });
    }
}
