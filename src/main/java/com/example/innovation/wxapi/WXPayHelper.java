/*
 * Starts a WeChat payment from server-issued order data. It registers the app id, checks that
 * WeChat is installed, then sends a PayReq. The result comes back later to the listener that toPay
 * hands over.
 */
package com.example.innovation.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * use 微信支付帮助类
 */
public class WXPayHelper {

    /**
     * 支付
     */
    public static void toPay(Context context, WXPayInfo wxPayInfo, WXPayListener wxPayListener) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        api.registerApp(wxPayInfo.appid);

        // When WeChat is missing, no request is sent and only the listener's unInstall callback
        // fires.
        if (api.isWXAppInstalled()) {
            // Set before sendReq so the listener is in place when the result returns; a newer call
            // overwrites the older listener.
            WXPayEntryActivity.wxPayListener = wxPayListener;

            // Each field is copied unchanged from wxPayInfo; packageValue comes from pack.
            PayReq request = new PayReq();
            request.appId = wxPayInfo.appid;
            request.partnerId = wxPayInfo.partnerid;
            request.prepayId = wxPayInfo.prepayid;
            request.nonceStr = wxPayInfo.noncestr;
            request.timeStamp = wxPayInfo.timestamp;
            request.packageValue = wxPayInfo.pack;
            request.sign = wxPayInfo.sign;

            api.sendReq(request);
        } else {
            BaseResp resp = new BaseResp() {
                @Override
                public boolean checkArgs() {
                    return true;
                }

                @Override
                public int getType() {
                    return 0;
                }
            };
            resp.errCode = WXPayConstants.PAY_FAILURE_UNINSTALL;
            resp.errStr = "没有安装微信客户端...";

            wxPayListener.unInstall();
        }
    }
}
