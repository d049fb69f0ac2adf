package com.garsavo.sdcy.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps JSON keys to same-named fields; "package" is a Java keyword, so it maps to pack.
 */
public class WXPayInfo {
    /**应用 ID*/
    public String appid;
    /**商户号*/
    public String partnerid;
    /**预支付交易会话 ID*/
    public String prepayid;
    /**扩展字段*/
    @SerializedName("package")
    public String pack;
    /**随机字符串*/
    public String noncestr;
    /**时间戳*/
    public String timestamp;
    /**签名*/
    public String sign;

    public String out_trade_no;
}
