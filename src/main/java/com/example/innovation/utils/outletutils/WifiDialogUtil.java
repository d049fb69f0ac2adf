package com.example.innovation.utils.outletutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 功能描述:配网提示框
 */
public class WifiDialogUtil {

    /**
     * 建一个提示框（不显示，调用处 show）；title、neutralText 为空时不设，三个按钮都交给同一个 listener，
     * 按 which（BUTTON_POSITIVE / BUTTON_NEGATIVE / BUTTON_NEUTRAL）区分
     */
    public static AlertDialog customDialog(Activity activity, String title, String message, String positiveText,
                                           String negativeText, String neutralText, DialogInterface.OnClickListener listener) {
        // This uses platform AlertDialog, so the look follows the Activity's theme. The one
        // listener gets every button press.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, listener);
        // Only null skips the title. An empty string still sets one.
        if (title != null) {
            builder.setTitle(title);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, listener);
        }
        return builder.create();
    }
}
