/*
 * Setter-only holder for the captcha check. LoginForgetPwdActivity.onClickSubmit fills all three
 * fields, and any field left unset stays null.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 验证短信验证码的请求 (api/sms/checkSmsCaptcha)
 */
public class CheckSmsCaptchaQo {
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 区号
     */
    private String area;
    /**
     * 短信验证码
     */
    private String captcha;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
