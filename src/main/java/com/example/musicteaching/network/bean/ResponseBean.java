package com.example.musicteaching.network.bean;

import com.example.musicteaching.bean.EarningsItem;

import java.util.List;

/**
 * The server's answer: code (200 means success), msg and the payload in data. Paged lists come in
 * rows; the pay orders answer with alipayRes or wxchatPayParam.
 */
public class ResponseBean<T> {
    private int code;
    private String msg;
    public T data;
    private List<EarningsItem> rows;
    private String alipayRes;
    private WxchatPayParam wxchatPayParam;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public List<EarningsItem> getRows() {
        return rows;
    }

    public String getAlipayRes() {
        return alipayRes;
    }

    public void setAlipayRes(String alipayRes) {
        this.alipayRes = alipayRes;
    }

    public WxchatPayParam getWxchatPayParam() {
        return wxchatPayParam;
    }
}
