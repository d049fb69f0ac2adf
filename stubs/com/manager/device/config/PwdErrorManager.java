// Stands in for the Xiongmai camera SDK's PwdErrorManager: the retry after a wrong device password.
package com.manager.device.config;

public class PwdErrorManager {

    public interface OnRepeatSendMsgListener {
        void onSendMsg(int msgId);
    }
}
