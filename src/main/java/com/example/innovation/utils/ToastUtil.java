/*
 * Shows Android toasts through one shared static Toast, so a new message replaces the text and
 * duration of the current one instead of queuing another. The showMessage methods post their work
 * to the main looper, so they can be called from any thread, and they build the toast from the
 * application context. The showToast methods act on the calling thread at once and centre the
 * toast. Because the toast is shared, a later showMessage keeps that centred position.
 */
package com.example.innovation.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.example.innovation.MyApplication;

/**
 * Toast工具类
 */


public class ToastUtil {
    private static Toast toast;
    /**
     * Bound to the main looper so that posted runnables touch the toast on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Object synObj = new Object();

    public static void showMessage(final String msg) {
        showMessage(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(final int msg) {
        showMessage(msg, Toast.LENGTH_SHORT);
    }

    /**
     * msg is an Android string resource id, which makeText and setText resolve.
     */
    public static void showMessage(final int msg, final int len) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null) {
                        toast.setText(msg);
                        toast.setDuration(len);
                    } else {
                        toast = Toast.makeText(MyApplication.getInstance().getApplicationContext(), msg, len);
                    }
                    toast.show();
                }
            }
        });
    }

    public static void showMessage(final CharSequence msg, final int len) {
        // A null or empty message shows nothing and leaves the current toast untouched.
        if (msg == null || msg.equals(""))
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null) {
                        toast.setText(msg);
                        toast.setDuration(len);
                    } else {
                        toast = Toast.makeText(MyApplication.getInstance().getApplicationContext(), msg, len);
                    }
                    toast.show();
                }
            }
        });
    }

    /**
     * Creating the toast always uses a short duration; on reuse, the resource is looked up through
     * the given context.
     */
    public static void showToast(Context context, int res) {

        if (toast == null) {
            toast = Toast.makeText(context, res, Toast.LENGTH_SHORT);
        } else {
            toast.setText(context.getResources().getString(res));
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String msg) {
        // With no existing toast, a null context or an empty message shows nothing; with an
        // existing toast, an empty message shows a blank toast.
        if (toast == null && (context == null || Util.isEmpty(msg))) {
            return;
        }
        if (toast == null && context != null && !Util.isEmpty(msg)) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else if (!Util.isEmpty(msg)) {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast.setText("");
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * time only takes effect when a toast already exists; the first call creates a short toast.
     */
    public static void showToast(Context context, int res, int time) {

        if (toast == null) {
            toast = Toast.makeText(context, res, Toast.LENGTH_SHORT);
        } else {
            toast.setText(context.getResources().getString(res));
            toast.setDuration(time);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String mes, int time) {

        if (toast == null) {
            toast = Toast.makeText(context, mes, Toast.LENGTH_SHORT);
        } else {
            toast.setText(mes);
            toast.setDuration(time);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Unlike the methods above, the given duration is also applied when the toast is first
     * created, and the application context is used.
     */
    public static void showToastResId(Context context, int res, int time) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), res, time);
        } else {
            toast.setText(context.getApplicationContext().getResources().getString(res));
            toast.setDuration(time);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastMessageString(Context context, String res, int time) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), res, time);
        } else {
            toast.setText(res);
            toast.setDuration(time);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
