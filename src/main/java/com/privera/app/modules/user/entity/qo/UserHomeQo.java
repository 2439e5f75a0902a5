/*
 * Setter-only holder for the profile page request. type is a String, so the load mode is passed as
 * text such as "1".
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 用户主页的请求 (api/c/userindex/info)
 */
public class UserHomeQo {
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 1 首次加载, 2 返回页面时刷新
     */
    private String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
