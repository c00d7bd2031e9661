/*
 * Carries membership and card details for one user as a Serializable bean of plain fields with
 * getters and setters. It holds prices, durations, card identifiers, activation data and flags,
 * and performs no checks or conversions itself.
 */
package com.example.musicteaching.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or changing
 * fields can stop previously serialized instances from deserializing.
 */
public class VipInfo implements Serializable {
    private String id;
    private String memberName;
    private int memberDays;
    /**
     * The price is stored as text while underlinedPrice is a Double, so any comparison or
     * arithmetic between the two needs parsing first.
     */
    private String memberPrice;
    private String subtitle;
    /**
     * Boxed Double stays null until set, so unboxing getUnderlinedPrice() into a double throws
     * NullPointerException for an unset value.
     */
    private Double underlinedPrice;
    private String agentId;
    private String cardNo;
    private String cardName;
    private String cardId;
    private String userId;
    /**
     * The int fields below default to 0 when the source never sets them.
     */
    private int stopFlag;
    private String memberType;
    private int active;
    private int startUseTime;
    /**
     * getActiveTime returns this same mutable Date, so a caller that modifies it changes this
     * object's stored time.
     */
    private Date activeTime;
    private String username;

    public int getActive() {
        return active;
    }

    public Date getActiveTime() {
        return activeTime;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getId() {
        return id;
    }

    public int getMemberDays() {
        return memberDays;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getMemberType() {
        return memberType;
    }

    public int getStartUseTime() {
        return startUseTime;
    }

    public int getStopFlag() {
        return stopFlag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Double getUnderlinedPrice() {
        return underlinedPrice;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberDays(int memberDays) {
        this.memberDays = memberDays;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setStartUseTime(int startUseTime) {
        this.startUseTime = startUseTime;
    }

    public void setStopFlag(int stopFlag) {
        this.stopFlag = stopFlag;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUnderlinedPrice(Double underlinedPrice) {
        this.underlinedPrice = underlinedPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
