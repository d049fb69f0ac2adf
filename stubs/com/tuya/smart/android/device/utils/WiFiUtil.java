// Stands in for the Tuya IoT SDK's WiFiUtil: the platform's current Wi-Fi network.
package com.tuya.smart.android.device.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public class WiFiUtil {

    /** The connected network's name without its quotes, or "" when there is none. */
    public static String getCurrentSSID(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "";
        }
        return info.getSSID().replace("\"", "");
    }

    /** Forgets the saved network of that name. */
    public static void removeNetwork(Context context, String ssid) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = manager.getConfiguredNetworks();
        if (configs == null) {
            return;
        }
        for (WifiConfiguration config : configs) {
            if (config.SSID != null && config.SSID.replace("\"", "").equals(ssid)) {
                manager.removeNetwork(config.networkId);
            }
        }
    }
}
