/*
 * A Serializable user bean whose getters and setters pass values through unchanged, except for the
 * avatar. The avatar is read only as a full address, through getAvatarGlobalUrl. roles, token and
 * uuid have getters but no setters, so only deserialization fills them. Because SPUtil.saveObject
 * writes the whole object graph with Java serialization, every field type, SysRole included, must
 * stay Serializable.
 */
package com.example.musicteaching.bean;

import com.example.musicteaching.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user as the server sends it (appGetInfo), also the login and SMS request and
 * answer (username, phonenumber, uuid, code, token). Kept in preferences with SPUtil.saveObject.
 */
public class User implements Serializable {
    /**
     * A boxed Long, so a user whose id was never filled keeps a null id instead of 0.
     */
    private Long userId;
    private String userName;
    private String nickName;
    private String phonenumber;
    /** 0 man, 1 woman. */
    private int sex;
    private String birthday;
    private String avatar;
    /**
     * SysRole implements Serializable, which this list needs so that saving the user keeps
     * working.
     */
    private List<SysRole> roles;
    private boolean isVip;
    private String token;
    private String uuid;
    private String code;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns "" for a null or empty avatar and returns the avatar as it is when it contains
     * "http". Otherwise it adds Constant.BASE_URL in front, so "/a.png" becomes BASE_URL +
     * "/a.png".
     */
    public String getAvatarGlobalUrl() {
        return Utils.getImageFromServer(avatar);
    }

    public List<SysRole> getRoles() {
        return roles;
    }

    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getToken() {
        return token;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
