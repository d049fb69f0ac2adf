package com.example.innovation.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.innovation.common.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * use 微信支付回调页面：微信支付完成后打开它，把结果交给 WXPayHelper 存下的监听后关闭
 * <p>
 * 注意：该类的包名规范是：com.example.innovation.wxapi.WXPayEntryActivity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** 本次支付的监听，由 WXPayHelper.toPay 设置 */
    public static WXPayListener wxPayListener;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent() matches it. A reused instance receives each later
        // payment result here.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses are passed on, and only when a listener is set. Anything else is
        // dropped.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && wxPayListener != null) {
            if (baseResp.errCode == WXPayConstants.PAY_SUCCESS) {
                wxPayListener.onSuccess(baseResp);
            } else if (baseResp.errCode == WXPayConstants.PAY_CANCEL) {
                wxPayListener.onCancel();
            } else {
                wxPayListener.onError(baseResp);
            }
        }
        // The activity always finishes, whatever the response; it sets no content view of its own.
        finish();
    }
}
