// Stands in for the Xiongmai camera SDK's BaseAccountManager: the listeners of account calls.
package com.manager.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lib.MsgContent;

public abstract class BaseAccountManager {
    /** errorId of calls that need the Xiongmai cloud, which is not reachable here. */
    public static final int ERROR_NO_CLOUD = -1;

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnAccountManagerListener {
        void onSuccess(int msgId);

        void onFailed(int msgId, int errorId);

        void onFunSDKResult(Message msg, MsgContent ex);
    }

    public interface OnDevStateListener {
        void onUpdateDevState(String devId);

        void onUpdateCompleted();
    }
}
