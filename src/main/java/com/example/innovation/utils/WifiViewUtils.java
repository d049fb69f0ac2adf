package com.example.innovation.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 功能描述:配网界面取颜色
 */
public class WifiViewUtils {

    public static int getColor(Context context, int colorId) {
        // ContextCompat handles themed color lookup across API levels.
        return ContextCompat.getColor(context, colorId);
    }
}
