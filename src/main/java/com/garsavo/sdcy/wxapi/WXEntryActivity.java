package com.garsavo.sdcy.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登录回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {
}
