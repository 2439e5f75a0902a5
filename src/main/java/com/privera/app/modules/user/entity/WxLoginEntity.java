/*
 * Pairs a bindPhone flag with a UserEntity and a WxUserInfoEntity. Each field is plain storage
 * with no logic, and unlike UserEntity this class does not implement Serializable.
 */
package com.privera.app.modules.user.entity;

public class WxLoginEntity {

    private boolean bindPhone;
    private UserEntity userLoginInfo;
    private WxUserInfoEntity wxUserInfo;

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public UserEntity getUserLoginInfo() {
        return userLoginInfo;
    }

    public void setUserLoginInfo(UserEntity userLoginInfo) {
        this.userLoginInfo = userLoginInfo;
    }

    public WxUserInfoEntity getWxUserInfo() {
        return wxUserInfo;
    }

    public void setWxUserInfo(WxUserInfoEntity wxUserInfo) {
        this.wxUserInfo = wxUserInfo;
    }

}
