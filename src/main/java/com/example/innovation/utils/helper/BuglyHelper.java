package com.example.innovation.utils.helper;

import android.content.Context;
import android.util.Log;

/**
 * 功能描述:崩溃记录。崩溃上报 SDK（Bugly）不在本工程内，这里只把未捕获的异常写进日志，
 * 再交给原来的处理器
 */
public class BuglyHelper {
    private static final String TAG = "BuglyHelper";
    private static boolean inited;

    public static synchronized void init(Context context) {
        // Guards against installing twice. A second install would wrap this handler in itself and
        // log each crash twice.
        if (inited) {
            return;
        }
        inited = true;
        // The existing handler is captured first, so the platform's normal crash handling still
        // runs after logging.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e(TAG, "crash in " + thread.getName(), throwable);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }
}
