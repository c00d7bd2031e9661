/*
 * Holds a member ID, a pay type and an integer amount behind plain accessors. The amount is an
 * int, so it defaults to 0 and can never be null.
 */
package com.example.musicteaching.bean;

public class Gan {

    private String memberId;
    private String payType;
    private int amount;

    public int getAmount() {
        return amount;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPayType() {
        return payType;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
