package com.example.innovation.utils;

import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.sdk.TuyaSdk;

/**
 * 功能描述:配网模式判断
 */
public class BindDeviceUtils {
    /**
     * 涂鸦设备 AP 配网时放出的热点名前缀
     */
    private static final String AP_SSID_PREFIX = "SmartLife";

    /**
     * 手机当前连着设备热点（SSID 以 SmartLife 开头，不分大小写）时为 AP 模式
     */
    public static boolean isAPMode() {
        String ssid = WiFiUtil.getCurrentSSID(TuyaSdk.getApplication());
        // A null SSID counts as not AP mode. Both sides are lowercased, so the prefix matches in
        // any case.
        return ssid != null && ssid.toLowerCase().startsWith(AP_SSID_PREFIX.toLowerCase());
    }
}
