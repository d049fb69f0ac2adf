// Stands in for the Xiongmai camera SDK's RecordManager: plays back a device's recordings.
package com.manager.device.media.playback;

import android.os.Handler;
import android.os.Looper;

import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;

import java.util.Calendar;

/** No camera is reachable here, so a search for recordings reports onFailed. */
public class RecordManager extends MediaManager {
    private final PlayerAttribute attribute = new PlayerAttribute();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRecordManagerListener listener;

    public RecordManager(String devId) {
        attribute.devId = devId;
    }

    public interface OnRecordManagerListener extends OnMediaManagerYUVListener {
        /** data: the recordings found on the searched day */
        void searchResult(PlayerAttribute attribute, Object data);
    }

    public void setOnMediaManagerListener(OnRecordManagerListener listener) {
        this.listener = listener;
    }

    public void setChnId(int chnId) {
        attribute.chnId = chnId;
    }

    public void searchFileByTime(Calendar searchTime) {
        handler.post(() -> {
            if (listener != null) {
                listener.onFailed(attribute, 0, DeviceManager.ERROR_NO_DEVICE);
            }
        });
    }

    public void startPlay(Calendar playStartTime, Calendar playEndTime) {
        searchFileByTime(playStartTime);
    }

    public void stopPlay() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroyPlay() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
