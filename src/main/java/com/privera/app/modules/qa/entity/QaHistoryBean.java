/*
 * Read-only record of one chat-history entry. Its text, images and product cards are all reached
 * through the nested QaContentBean returned by getContent.
 */
package com.privera.app.modules.qa.entity;

/**
 * 描述: 聊天记录的一条: 说话人的头像和昵称, 时间, 内容
 */
public class QaHistoryBean {

    private String avatar;
    private String nickName;
    private String createDate;
    private QaContentBean content;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public QaContentBean getContent() {
        return content;
    }
}
