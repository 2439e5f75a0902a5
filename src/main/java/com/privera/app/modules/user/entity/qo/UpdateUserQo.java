/*
 * Setter-only holder for profile edits. sex is held as a String, so callers pass the code as text
 * such as "1", and fields that are never set remain null.
 */
package com.privera.app.modules.user.entity.qo;

/**
 * 修改用户信息的请求 (api/user/editUserInfo); 每次只设置一项, 未设置的项不发送
 */
public class UpdateUserQo {
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 性别: 1 男, 2 女, 0 其他
     */
    private String sex;
    /**
     * 头像在对象存储中的路径
     */
    private String avatarUrl;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
