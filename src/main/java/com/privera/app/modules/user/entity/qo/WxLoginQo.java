/*
 * Setter-only holder with one field; code stays null until setCode is called.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 微信授权码的请求 (api/user/wxLogin, api/user/bindWx)
 */
public class WxLoginQo {
    /**
     * 微信授权码
     */
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
