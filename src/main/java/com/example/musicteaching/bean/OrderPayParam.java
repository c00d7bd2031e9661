/*
 * Request holder for paying for a work. It carries the amount, pay type, work id, open id and a
 * scene code, all as strings behind plain accessors. Because the amount is a string, no numeric
 * format or range is checked here.
 */
package com.example.musicteaching.bean;

public class OrderPayParam {
    private String amount;
    private String payType;
    private String workId;
    private String openId;
    private String payOrginal; // 支付场景代码

    public String getAmount() {
        return amount;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPayOrginal() {
        return payOrginal;
    }

    public String getPayType() {
        return payType;
    }

    public String getWorkId() {
        return workId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPayOrginal(String payOrginal) {
        this.payOrginal = payOrginal;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
