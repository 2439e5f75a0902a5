/*
 * Serializable holder for a user's profile flags, contact fields and token, and mostly plain
 * storage. getEncryptionMobile and getNickName build a masked mobile number on first read and
 * store it in their own fields, so later reads return the stored value.
 */
package com.privera.app.modules.user.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {

    private boolean officeAdmin;
    private String area;
    private String avatar;
    private boolean bindWxOpen;
    private boolean followWxMp;
    private String mobile;
    private String encryptionMobile;
    private String nickName;
    private String sportId;
    private String token;
    private boolean useWxMa;
    private String userId;
    private String sex;
    private String wechatNickName;

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public boolean isOfficeAdmin() {
        return officeAdmin;
    }

    public void setOfficeAdmin(boolean officeAdmin) {
        this.officeAdmin = officeAdmin;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isBindWxOpen() {
        return bindWxOpen;
    }

    public void setBindWxOpen(boolean bindWxOpen) {
        this.bindWxOpen = bindWxOpen;
    }

    public boolean isFollowWxMp() {
        return followWxMp;
    }

    public void setFollowWxMp(boolean followWxMp) {
        this.followWxMp = followWxMp;
    }

    public String getMobile() {
        return mobile;
    }


    // Masks the middle four digits of the mobile number
    public String getEncryptionMobile() {
        // Worked example: for mobile "13812345678" (length 11), the prefix ends at 11/2-2 = 3 and
        // the suffix starts at 11/2+2 = 7, giving "138****5678". Exactly four characters are
        // replaced for any length above 5. A null mobile, or one of 5 characters or fewer, leaves
        // the field null, so null is returned and the check runs again on the next call.
        if(encryptionMobile==null && this.mobile!=null  && this.mobile.length()>5){
            // Once stored, this value is not refreshed by a later setMobile call.
            encryptionMobile = this.mobile.substring(0,this.mobile.length()/2-2)+"****"
                    +this.mobile.substring(this.mobile.length()/2+2,this.mobile.length());
        }
        return encryptionMobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    // Falls back to the masked mobile number when no nickname is set
    public String getNickName() {
        // Uses the same masking as getEncryptionMobile, but writes the result into nickName
        // itself. After one read, the masked number cannot be told apart from a nickname set
        // through setNickName.
        if(nickName ==null  && this.mobile!=null  && this.mobile.length()>5){
            nickName = this.mobile.substring(0,this.mobile.length()/2-2)+"****"
                    +this.mobile.substring(this.mobile.length()/2+2,this.mobile.length());
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isUseWxMa() {
        return useWxMa;
    }

    public void setUseWxMa(boolean useWxMa) {
        this.useWxMa = useWxMa;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
