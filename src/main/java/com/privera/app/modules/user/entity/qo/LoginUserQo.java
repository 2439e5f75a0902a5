/*
 * Setter-only holder for a password login. Each of the three fields is set on its own and stays
 * null if its setter is never called.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 密码登录的请求 (api/user/login)
 */
public class LoginUserQo {
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 密码
     */
    private String password;
    /**
     * 区号
     */
    private String area;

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
