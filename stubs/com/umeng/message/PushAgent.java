// Stands in for Umeng push's PushAgent; no push service is behind it, so alias calls fail.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static final String ERROR_MSG = "Umeng push not reachable";
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Reports the app start to the push service. */
    public void onAppStart() {
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMessage(false, ERROR_MSG));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMessage(false, ERROR_MSG));
    }
}
