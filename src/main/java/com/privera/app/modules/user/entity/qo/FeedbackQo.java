/*
 * Setter-only holder with one field; content stays null until setContent is called.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 意见反馈的请求 (api/user/feedback)
 */
public class FeedbackQo {
    /**
     * 反馈内容
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
