/*
 * A fixed set of two payment methods, where each constant's code is the same text as its name.
 */
package com.example.musicteaching.bean;

/**
 * 支付方式，code 为发给服务端的 payType
 */
public enum PayType {
    ALIPAY("ALIPAY"),
    WECHATPAY("WECHATPAY");

    private final String code;

    PayType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
