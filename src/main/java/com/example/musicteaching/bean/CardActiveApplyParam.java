/*
 * Parameter holder for a card activation request: an applicant name, a card number range, a single
 * card number with its secret, a pay way, a total count and two BigDecimal prices. It has no
 * checks, so nothing ties cardNoBegin, cardNoEnd and total together or compares payPrice with
 * realPayPrice.
 */
package com.example.musicteaching.bean;

import java.math.BigDecimal;

public class CardActiveApplyParam {
    private String userName;
    /**
     * Boxed Long bounds are null when absent, and nothing here enforces that begin does not exceed
     * end.
     */
    private Long cardNoBegin;
    private Long cardNoEnd;
    private String payWay;
    private Integer total;
    /**
     * BigDecimal keeps decimal amounts exact when built from decimal strings, so 0.1 plus 0.2
     * stays 0.3, unlike with double.
     */
    private BigDecimal realPayPrice;
    private BigDecimal payPrice;
    /**
     * cardNo is a string while the range bounds are Long, so a caller comparing them must convert
     * one side.
     */
    private String cardNo;
    private String cardSecret;

    public String getCardNo() {
        return cardNo;
    }

    public Long getCardNoBegin() {
        return cardNoBegin;
    }

    public Long getCardNoEnd() {
        return cardNoEnd;
    }

    public String getCardSecret() {
        return cardSecret;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public String getPayWay() {
        return payWay;
    }

    public BigDecimal getRealPayPrice() {
        return realPayPrice;
    }

    public Integer getTotal() {
        return total;
    }

    public String getUserName() {
        return userName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNoBegin(Long cardNoBegin) {
        this.cardNoBegin = cardNoBegin;
    }

    public void setCardNoEnd(Long cardNoEnd) {
        this.cardNoEnd = cardNoEnd;
    }

    public void setCardSecret(String cardSecret) {
        this.cardSecret = cardSecret;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setRealPayPrice(BigDecimal realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
