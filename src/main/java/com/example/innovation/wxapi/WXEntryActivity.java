package com.example.innovation.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * use 微信回调页面
 * <p>
 * 注意：该类的包名规范是：com.example.innovation.wxapi.WXEntryActivity
 */
public class WXEntryActivity extends WXCallbackActivity {

}
