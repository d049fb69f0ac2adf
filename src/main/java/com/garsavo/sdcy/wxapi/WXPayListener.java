/*
 * Callbacks a caller passes to WXPayHelper.toPay, one per stage: before payment, success, failure,
 * cancellation, and missing WeChat client.
 */
package com.garsavo.sdcy.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public abstract class WXPayListener {

    /**支付之前*/
    public abstract void onPrePay();

    /**支付成功*/
    public abstract void onSuccess(BaseResp resp);
    /**支付失败*/
    public abstract void onError(BaseResp resp);
    /**支付取消*/
    public abstract void onCancel();

    /**未安装微信客户端*/
    public abstract void unInstall();

}
