/*
 * Mutable query object holding a one-click login token and an external identifier; the accessors
 * read and write the two fields with no validation or defaults.
 */
package com.privera.app.modules.user.entity.qo;

public class oneClickLoginQo {
    /**
     * 一键登录 token
     */
    private String accessToken;
    /**
     * 外部唯一标识
     */
    private String outId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }
}
