// Stands in for zhy okhttputils' OkHttpUtils: one OkHttpClient that every request goes through.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpUtils mInstance;

    private OkHttpClient mOkHttpClient = new OkHttpClient();

    /** Replaces the client every later request goes through. */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        // Replaces the client on every call; okhttputils keeps the first one.
        getInstance().mOkHttpClient = okHttpClient;
        return mInstance;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** Callbacks are delivered on the main thread. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
