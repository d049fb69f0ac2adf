/*
 * Starts a WeChat payment through the open SDK from a WXPayInfo. toPay registers the app id, and
 * if the WeChat client is installed it stores the listener in a static field of
 * WXPayEntryActivity, copies the order fields into a PayReq and sends it; otherwise it calls the
 * listener's unInstall.
 */
package com.garsavo.sdcy.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WXPayHelper {

    /**
     * 开始支付
     */
    public static void toPay(Context context, WXPayInfo data, WXPayListener wxPayListener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,null);
        api.registerApp(data.appid);
        if (api.isWXAppInstalled()){
            // The listener is held statically, so each toPay call replaces the one set by any
            // earlier call.
            WXPayEntryActivity.wxPayListener=wxPayListener;
            PayReq req = new PayReq();
            req.appId = data.appid;
            req.partnerId = data.partnerid;
            req.prepayId = data.prepayid;
            req.nonceStr = data.noncestr;
            req.timeStamp = data.timestamp;
            // pack carries the JSON field named package, a Java keyword.
            req.packageValue = data.pack;
            req.sign = data.sign;
            api.sendReq(req);
        }else {
            BaseResp resp = new BaseResp() {
                @Override
                public int getType() {
                    return 0;
                }

                @Override
                public boolean checkArgs() {
                    return true;
                }
            };

            resp.errCode = WXPayConstants.PAY_FAILURE_UNINSTALL;
            resp.errStr = "没有安装微信客户端...";

            wxPayListener.unInstall();
        }
    }
}
