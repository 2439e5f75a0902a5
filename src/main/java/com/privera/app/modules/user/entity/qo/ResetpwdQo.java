/*
 * Setter-only holder for a password change. LoginForgetPwdActivity.onClickConfim fills it with the
 * new password plus the mobile, area and captcha saved during the earlier captcha check.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 修改密码的请求 (api/user/editPassword, api/user/c/registe)
 */
public class ResetpwdQo {
    /**
     * 短信验证码
     */
    private String captcha;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 新密码
     */
    private String password;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
