package com.example.innovation.utils;

import com.example.innovation.bean.MyLngLat;

/**
 * 功能描述:坐标转换，高德（GCJ-02）与百度（BD-09）互转
 */
public class CoodinateCovertor {
    /**
     * The same factor is used in both directions of the conversion.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * GCJ-02 转 BD-09
     */
    public static MyLngLat bd_encrypt(MyLngLat lngLat) {
        double x = lngLat.getLongitude();
        double y = lngLat.getLantitude();
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        // The 0.0065/0.006 offsets added here are subtracted first in bd_decrypt.
        return new MyLngLat(z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006);
    }

    /**
     * BD-09 转 GCJ-02
     */
    public static MyLngLat bd_decrypt(MyLngLat lngLat) {
        // This is an approximate inverse of bd_encrypt, so a round trip lands close to the input
        // but not exactly on it.
        double x = lngLat.getLongitude() - 0.0065;
        double y = lngLat.getLantitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new MyLngLat(z * Math.cos(theta), z * Math.sin(theta));
    }
}
