/*
 * WeChat payment result codes: zero for success, negative values for failure, cancellation or
 * missing client.
 */
package com.garsavo.sdcy.wxapi;

public class WXPayConstants {
    /**支付成功*/
    public static final int PAY_SUCCESS = 0;
    /**支付失败*/
    public static final int PAY_FAILURE = -1;
    /**支付取消*/
    public static final int PAY_CANCEL = -2;
    /**未安装微信客户端*/
    public static final int PAY_FAILURE_UNINSTALL = -3;
}
