package com.example.musicteaching.network.bean;

/**
 * The WeChat pay order the server prepares: what PayReq needs besides the app's own ids.
 */
public class WxchatPayParam {
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
