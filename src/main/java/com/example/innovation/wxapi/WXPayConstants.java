package com.example.innovation.wxapi;

/**
 * use 微信支付错误码
 */
public class WXPayConstants {
    /** 支付成功 */
    public static final int PAY_SUCCESS = 0;
    /** 支付失败 */
    public static final int PAY_FAILURE = -1;
    /** 支付取消 */
    public static final int PAY_CANCEL = -2;
    /** 没有安装微信客户端*/
    public static final int PAY_FAILURE_UNINSTALL = -3;
}
