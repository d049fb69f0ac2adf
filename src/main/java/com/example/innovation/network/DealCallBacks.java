package com.example.innovation.network;

/**
 * 请求结果的回调，由 ResponseUtil 按返回码分发
 */
public interface DealCallBacks {

    /**
     * 正常返回（code 10000），data 为 data 域的文本，没有 data 时为 ""
     */
    void onSuccess(String data, int total, String msg, int code);

    /**
     * 其他返回码、返回无法解析或网络错误
     */
    void onFailure(String data, int total, String msg, int code);
}
