/*
 * Setter-only holder for sending an SMS code; both fields stay null until their setters run.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 发送短信验证码的请求 (api/sms/sendSmsCaptcha)
 */
public class SmsQo {
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 区号, 如 86
     */
    private String area;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
