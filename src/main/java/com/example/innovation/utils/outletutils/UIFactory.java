package com.example.innovation.utils.outletutils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 功能描述:界面工具（对话框、尺寸换算）
 */
public class UIFactory {

    /**
     * AppCompat 浅色对话框主题的 Builder，界面主题不是 AppCompat 时也能用
     */
    public static AlertDialog.Builder buildAlertDialog(Context context) {
        // Passing the theme explicitly keeps the dialog styled even when the host theme lacks
        // AppCompat attributes.
        return new AlertDialog.Builder(context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
