package com.example.innovation.network;

import okhttp3.Call;

/**
 * 需要单独处理网络错误的回调：网络错误时只调 onError，不再调 onFailure
 */
public interface DealCallBackError extends DealCallBacks {

    /**
     * Not called when the context is null or its Activity is finishing.
     */
    void onError(Call call, Exception e);
}
