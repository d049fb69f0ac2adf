// Stands in for the Xiongmai camera SDK's MediaManager: a player and its listener.
package com.manager.device.media;

import com.lib.MsgContent;
import com.manager.device.media.attribute.PlayerAttribute;

public abstract class MediaManager {

    public interface OnMediaManagerYUVListener {
        void onMediaPlayState(PlayerAttribute attribute, int state);

        void onVideoBufferEnd(PlayerAttribute attribute, MsgContent ex);

        void onShowRateAndTime(PlayerAttribute attribute, boolean isShowTime, String time, String rate);

        void onFailed(PlayerAttribute attribute, int msgId, int errorId);

        void onResultYUVData(PlayerAttribute attribute, int width, int height, byte[] data);
    }
}
