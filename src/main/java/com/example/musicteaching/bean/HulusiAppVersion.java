/*
 * Plain holder for an app version record: ID, app name, download address, version code and name,
 * minimum version, release date, update notes, and two int flags. It contains no comparison logic,
 * and each accessor only reads or overwrites its field.
 */
package com.example.musicteaching.bean;

import java.util.Date;

/**
 * 葫芦丝APP的版本实体类，用于服务端传递
 */
public class HulusiAppVersion {

    private static final long serialVersionUID = 1L;

    private String id;
    private String appName;
    private String downloadUrl;
    /**
     * versionCode and minVersion are boxed Integers, so they are null when absent. Comparing them
     * as int unboxes them and throws on null.
     */
    private Integer versionCode;
    private String versionName;
    private Integer minVersion;
    /**
     * getReleaseDate returns the stored Date itself and setReleaseDate keeps the caller's
     * instance, so mutating that Date elsewhere changes this record.
     */
    private Date releaseDate;
    private String updateInfo;
    /**
     * Both flags are primitive ints that default to 0 when never set.
     */
    private int isNeedUpdate; // 是否需要更新
    private int isForceUpdate; // 是否强制更新

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public int getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public Integer getMinVersion() {
        return minVersion;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsNeedUpdate(int isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public void setMinVersion(Integer minVersion) {
        this.minVersion = minVersion;
    }

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
