package com.example.innovation.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 功能描述:客户端 IP（视频取流授权时上报）
 */
public class IPUtils {

    /**
     * 连着 Wi-Fi 时取 Wi-Fi 分配的地址，否则取本机第一个非回环 IPv4 地址
     */
    public static String getIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // 0 means no address is assigned yet, so the code falls back to the interface scan.
            int ip = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
            if (ip != 0) {
                return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
            }
        }
        return MacUtils.getLocalIpAddress();
    }
}
