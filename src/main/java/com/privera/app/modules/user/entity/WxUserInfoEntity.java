package com.privera.app.modules.user.entity;

import java.io.Serializable;

/**
 * 微信用户信息: api/user/wxLogin 返回 (未绑定手机号时), 绑定手机号时原样发回 (api/user/wxBindMobile)
 */
public class WxUserInfoEntity implements Serializable {

    /**
     * sex below is an int, while UpdateUserQo keeps sex as a String.
     */
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    /**
     * 1 男, 2 女, 0 未知
     */
    private int sex;
}
