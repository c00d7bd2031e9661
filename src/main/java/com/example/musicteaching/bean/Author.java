/*
 * Serializable record of author fields with two computed getters that turn stored image paths into
 * full addresses. getAvatarGlobalUrl and getGlobalImgUrl use one rule: a null or empty value gives
 * an empty string, a value containing "http" is returned untouched, and anything else gets
 * Constant.BASE_URL in front. setImgUrl already prefixes Constant.BASE_URL when storing, so both
 * getImgUrl and getGlobalImgUrl start from the prefixed value.
 */
package com.example.musicteaching.bean;

import com.example.musicteaching.common.Constant;

import java.io.Serializable;

public class Author implements Serializable {

    private String id;
    private String authorName;
    private String avatarUrl; // 用户头像
    private String companyName;
    private String post;
    private String teacherTypeName;
    private Long isTop;
    private String authorInfo;
    private String createBy;
    private String imgUrl; // 封面图片

    public String getAuthorInfo() {
        return authorInfo;
    }

    public String getAuthorName() {
        return authorName;
    }

    /**
     * Example: "/upload/a.png" becomes Constant.BASE_URL + "/upload/a.png". The test is contains
     * rather than startsWith, so a path with "http" anywhere in it is treated as already complete.
     */
    public String getAvatarGlobalUrl() {
        // The null check must come first, because calling equals on a null avatarUrl would throw.
        if (avatarUrl != null && !avatarUrl.equals("")) {
            if (avatarUrl.contains("http")) {
                return avatarUrl;
            }else {
                return Constant.BASE_URL + avatarUrl;
            }
        }else {
            return "";
        }
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateBy() {
        return createBy;
    }

    /**
     * Applies the same rule as getAvatarGlobalUrl to imgUrl. Because setImgUrl stores a value that
     * is already prefixed, the result here depends on whether Constant.BASE_URL itself contains
     * "http".
     */
    public String getGlobalImgUrl() {
        if (imgUrl != null && !imgUrl.equals("")) {
            if (imgUrl.contains("http")) {
                return imgUrl;
            }else {
                return Constant.BASE_URL + imgUrl;
            }
        }else {
            return "";
        }
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Long getIsTop() {
        return isTop;
    }

    public String getPost() {
        return post;
    }

    public String getTeacherTypeName() {
        return teacherTypeName;
    }

    public void setAuthorInfo(String authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores Constant.BASE_URL + imgUrl, not the raw argument. A null argument is concatenated as
     * the text "null", so this setter never leaves imgUrl null.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = Constant.BASE_URL + imgUrl;
    }

    public void setIsTop(Long isTop) {
        this.isTop = isTop;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }

}
