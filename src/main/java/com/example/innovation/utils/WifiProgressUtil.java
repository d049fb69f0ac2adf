package com.example.innovation.utils;

import android.app.Activity;

import com.example.innovation.widgets.LoadingDialog;

/**
 * 功能描述:配网时的加载框（同一时刻只有一个）
 */
public class WifiProgressUtil {
    /**
     * Static and bound to one Activity's window. hideLoading must run before that Activity goes
     * away.
     */
    private static LoadingDialog sLoadingDialog;

    public static void showLoading(Activity activity, int messageId) {
        // Dismisses any dialog still open, so at most one exists and the old one is not left
        // showing.
        hideLoading();
        sLoadingDialog = DialogUtils.createLoadingDialog(activity, activity.getString(messageId));
        sLoadingDialog.show();
    }

    public static void hideLoading() {
        if (sLoadingDialog != null) {
            if (sLoadingDialog.isShowing()) {
                sLoadingDialog.dismiss();
            }
            sLoadingDialog = null;
        }
    }
}
