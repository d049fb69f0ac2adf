// Stands in for the Xiongmai camera SDK's XMWifiManager: the platform's Wi-Fi state.
package com.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public class XMWifiManager {
    private final WifiManager wifiManager;

    private XMWifiManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static XMWifiManager getInstance(Context context) {
        return new XMWifiManager(context);
    }

    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }

    public DhcpInfo getDhcpInfo() {
        return wifiManager.getDhcpInfo();
    }

    /** The last scan's entry for that network, or null. */
    public ScanResult getCurScanResult(String ssid) {
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (result.SSID != null && result.SSID.equals(ssid)) {
                    return result;
                }
            }
        }
        return null;
    }
}
