/*
 * Holds the feedback a user submits; each field has a plain getter and setter with no checks, so
 * any of them stays null until set.
 */
package com.example.musicteaching.bean;

/**
 * 意见反馈：提交的内容（adviceUserId, questionInfo, questionImgPath, userPhoneNumber），
 * 以及上传图片后服务端返回的地址（serverImgUrl 用于显示，questionImgPath 随反馈提交）。
 */
public class Advice {

    /**
     * A boxed Long, so an id that was never set reads as null rather than 0.
     */
    private Long adviceUserId;
    private String questionInfo;
    /**
     * Set on its own by setQuestionImgPath; nothing here derives it from serverImgUrl or the other
     * way round.
     */
    private String questionImgPath;
    private String userPhoneNumber;
    private String serverImgUrl;

    public Long getAdviceUserId() {
        return adviceUserId;
    }

    public void setAdviceUserId(Long adviceUserId) {
        this.adviceUserId = adviceUserId;
    }

    public String getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(String questionInfo) {
        this.questionInfo = questionInfo;
    }

    public String getQuestionImgPath() {
        return questionImgPath;
    }

    public void setQuestionImgPath(String questionImgPath) {
        this.questionImgPath = questionImgPath;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public String getServerImgUrl() {
        return serverImgUrl;
    }

    public void setServerImgUrl(String serverImgUrl) {
        this.serverImgUrl = serverImgUrl;
    }
}
