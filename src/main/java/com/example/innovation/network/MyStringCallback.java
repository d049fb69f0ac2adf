package com.example.innovation.network;

import android.app.Activity;
import android.content.Context;

import com.example.innovation.R;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * okhttp 的回调：返回交给 ResponseUtil 处理，网络错误交给 DealCallBackError.onError，
 * 没有 onError 的回调按解析失败走 onFailure
 */
public class MyStringCallback extends StringCallback {

    private Context context;
    private DealCallBacks callBacks;

    public MyStringCallback(Context context, DealCallBacks callBacks) {
        this.context = context;
        this.callBacks = callBacks;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
        // 和 ResponseUtil 一样，页面已关闭时不再回调
        if (context == null || callBacks == null) {
            return;
        }
        // Only an Activity context can be checked for finishing; any other context always gets the
        // callback.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (callBacks instanceof DealCallBackError) {
            ((DealCallBackError) callBacks).onError(call, e);
        } else {
            // The exception text goes in as data and the http_failure string as msg, with total
            // and code both 0.
            callBacks.onFailure(e.toString(), 0, context.getString(R.string.http_failure), 0);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // Responses go to ResponseUtil even if context or callbacks are null; it does its own
        // closed-page check.
        ResponseUtil.dealResponse(context, response, callBacks);
    }
}
