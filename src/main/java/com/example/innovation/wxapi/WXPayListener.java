package com.example.innovation.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * use 微信支付监听
 */
public abstract class WXPayListener {

    /** 预支付 */
    public abstract void onPrePay();

    /** 支付取消 */
    public abstract void onCancel();

    /** 支付成功 */
    public abstract void onSuccess(BaseResp baseResp);

    /** 支付失败 */
    public abstract void onError(BaseResp baseResp);

    /** 没有安装微信客户端*/
    public abstract void unInstall();
}
