package com.example.innovation.utils.helper;

import android.content.Context;

/**
 * 功能描述:高德地图/定位初始化。工程里的高德替身不需要隐私合规授权等初始化，定位由
 * MyLocationListener 直接创建 AMapLocationClient，这里没有要做的事
 */
public class MapHelper {

    /**
     * Does nothing. Calling it any number of times has no effect.
     */
    public static void init(Context context) {
    }
}
