package com.example.innovation.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 功能描述:SharedPreferences 存取（登录信息、token、权限码等会话数据都存在这里）
 */
public class SharedPrefUtils {
    /**
     * 偏好文件名
     */
    public static final String FILE_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        // The application context is used, so callers may pass an Activity without it being
        // retained. All keys share the one "config" file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply() writes to disk in the background. A read right after sees the new value from
        // memory.
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * 方法名保持原拼写
     */
    public static boolean getBooelan(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Reading a key stored as another type throws ClassCastException rather than returning
        // defValue.
        return getSp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSp(context).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).apply();
    }
}
