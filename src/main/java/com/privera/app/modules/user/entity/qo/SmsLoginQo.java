/*
 * Setter-only holder for a captcha login with mobile, area code and captcha. Each field stays null
 * if its setter is never called.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 验证码登录的请求 (api/user/captchaLogin)
 */
public class SmsLoginQo {
    /**
     * 短信验证码
     */
    private String captcha;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 区号
     */
    private String area;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
