// Stands in for the Xiongmai camera SDK's MonitorManager: live view of one camera channel.
package com.manager.device.media.monitor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;

/** No camera is reachable here, so starting the view reports onFailed and sound and talk do nothing. */
public class MonitorManager extends MediaManager {
    private final PlayerAttribute attribute = new PlayerAttribute();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnMediaManagerYUVListener listener;

    public MonitorManager(String devId) {
        attribute.devId = devId;
    }

    public void setOnMediaManagerListener(OnMediaManagerYUVListener listener) {
        this.listener = listener;
    }

    public void setStreamType(int streamType) {
        attribute.streamType = streamType;
    }

    public int getStreamType() {
        return attribute.streamType;
    }

    public void setChnId(int chnId) {
        attribute.chnId = chnId;
    }

    public void startMonitor() {
        handler.post(() -> {
            if (listener != null) {
                listener.onFailed(attribute, 0, DeviceManager.ERROR_NO_DEVICE);
            }
        });
    }

    public void rePlay() {
        startMonitor();
    }

    public void pausePlay() {
        handler.removeCallbacksAndMessages(null);
    }

    public void stopPlay() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroyPlay() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public void openVoiceBySound() {
    }

    public void closeVoiceBySound() {
    }

    public void startTalkByHalfDuplex(Activity activity) {
    }

    public void stopTalkByHalfDuplex() {
    }

    public void destroyTalk() {
    }
}
