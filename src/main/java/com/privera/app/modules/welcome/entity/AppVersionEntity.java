/*
 * Mutable holder for the version record returned by the version check. All seven fields are
 * Strings with plain getters and setters and no validation, so version codes, dates and flags
 * arrive as text and any parsing is left to callers.
 */
package com.privera.app.modules.welcome.entity;

public class AppVersionEntity {
    private String appName;
    private String appVersionCode;
    private String appAddress;
    private String createDate;
    /**
     * These flag-like values are kept as text, and no default or allowed values are set here.
     */
    private String iosOn;
    private String forceUpdate;
    private String updateInfo;

    public String getAppAddress() {
        return appAddress;
    }

    public void setAppAddress(String appAddress) {
        this.appAddress = appAddress;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getIosOn() {
        return iosOn;
    }

    public void setIosOn(String iosOn) {
        this.iosOn = iosOn;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
