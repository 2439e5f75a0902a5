/*
 * Setter-only holder for binding a mobile number after the third-party login. It keeps the whole
 * WxUserInfoEntity as one field rather than copying its members, next to the area code, mobile
 * number and captcha, each null until set.
 */
package com.privera.app.modules.user.entity.qo;

import com.privera.app.modules.user.entity.WxUserInfoEntity;

/**
 * 微信登录后绑定手机号的请求 (api/user/wxBindMobile)
 */
public class WxBindMobileQo {
    /**
     * 微信登录返回的微信用户信息
     */
    private WxUserInfoEntity wxUserInfo;
    /**
     * 区号
     */
    private String area;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 短信验证码
     */
    private String captcha;

    public void setWxUserInfo(WxUserInfoEntity wxUserInfo) {
        this.wxUserInfo = wxUserInfo;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
