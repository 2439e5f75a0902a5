/*
 * Static values shared by both entry activities: the app id, the state string that login responses
 * must echo back, and the api handle they dispatch intents through.
 */
package com.privera.app.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatConfig {
    public static final String appId = "YOUR_WECHAT_APP_ID";
    public static final String appSecret = "xxxxxxxxxx";
    public static final String loginState = "wechat_sdk_login";
    private static final String loginTag = "login_wx";
    private static final String scope = "snsapi_userinfo";

    /**
     * Not assigned in this class; it must be set before either entry activity starts.
     */
    public static IWXAPI api;

}
