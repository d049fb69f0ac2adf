// Stands in for the Xiongmai camera SDK's DeviceManager: talks to cameras on the network.
package com.manager.device;

import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lib.sdk.struct.SDK_ChannelNameConfigAll;
import com.manager.db.XMDevInfo;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.device.media.playback.RecordManager;

import java.util.ArrayList;
import java.util.List;

/** No camera is reachable here: device calls report failure, a LAN search finds nothing. */
public class DeviceManager {
    /** errorId of a device that does not answer. */
    public static final int ERROR_NO_DEVICE = -1;
    private static DeviceManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    /** The password is for logging in to the device, which is never reached here. */
    public void setLocalDevPwd(String devId, String pwd) {
    }

    /** The player would draw into playView; with no camera there is no picture. */
    public MonitorManager createMonitorPlayer(ViewGroup playView, String devId) {
        return new MonitorManager(devId);
    }

    /** The playback player would draw into playView; with no camera there is nothing to play. */
    public RecordManager createRecordPlayer(ViewGroup playView, String devId, int recordType) {
        return new RecordManager(devId);
    }

    public void getChannelInfo(String devId, OnDevManagerListener<SDK_ChannelNameConfigAll> listener) {
        handler.post(() -> listener.onFailed(devId, 0, "ChannelTitle", ERROR_NO_DEVICE));
    }

    public void searchLanDevice(OnSearchLocalDevListener listener) {
        handler.post(() -> listener.onSearchLocalDevResult(new ArrayList<>()));
    }

    /** Sends the Wi-Fi login to a camera waiting for it; none answers, so the result has no device. */
    public void startQuickSetWiFi(WifiInfo wifiInfo, ScanResult scanResult, DhcpInfo dhcpInfo, String pwd, OnQuickSetWiFiListener listener) {
        handler.post(() -> listener.onQuickSetResult(null, ERROR_NO_DEVICE));
    }

    public void stopQuickSetWiFi() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnDevManagerListener<T> {
        void onSuccess(String devId, int operationType, T result);

        void onFailed(String devId, int msgId, String jsonName, int errorId);
    }

    public interface OnSearchLocalDevListener {
        void onSearchLocalDevResult(List<XMDevInfo> devList);
    }

    public interface OnQuickSetWiFiListener {
        void onQuickSetResult(XMDevInfo devInfo, int errorId);
    }
}
