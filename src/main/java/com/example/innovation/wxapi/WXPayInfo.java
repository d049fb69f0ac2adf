/*
 * Payment parameters parsed from JSON, passed to WXPayHelper.toPay.
 */
package com.example.innovation.wxapi;

import com.google.gson.annotations.SerializedName;

public class WXPayInfo {
    public String appid;
    public String noncestr;
    /**
     * The JSON key "package" is a Java keyword, so Gson maps it here.
     */
    @SerializedName("package")
    public String pack;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public String out_trade_no;
}
