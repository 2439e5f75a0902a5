/*
 * Setter-only holder with one field; reason stays null until setReason is called.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 申请注销的请求 (api/user/closeAccountApply)
 */
public class CloseAccountQo {
    /**
     * 注销原因
     */
    private String reason;

    public void setReason(String reason) {
        this.reason = reason;
    }
}
