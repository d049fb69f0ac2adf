package com.example.innovation.utils;

import android.content.Context;

/**
 * 功能描述:尺寸换算
 */
public class MyUtils {

    /**
     * The arguments are in the reverse order of CommonUtils.dip2px, with the same rounding.
     */
    public static int dip2px(float dpValue, Context context) {
        return CommonUtils.dip2px(context, dpValue);
    }
}
