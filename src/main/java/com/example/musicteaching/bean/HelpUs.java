/*
 * Holder that combines display fields (title, subtitle, context, img, video) with payment fields.
 * payType, amount and memberId match the fields of Gan, wxchatPayParam and alipayRes hold
 * channel-specific payment data, and orderId holds an order ID. rows carries a list of HelpList
 * entries. No method has logic, so callers decide which groups are filled.
 */
package com.example.musicteaching.bean;

import com.example.musicteaching.network.bean.WxchatPayParam;

import java.util.List;

public class HelpUs {
    private int id;
    private String title;
    private String subtitle;
    private String context;
    private String payType;
    /**
     * A primitive int, so an unset amount reads as 0. Its unit is not fixed by this class.
     */
    private int amount;
    private String memberId;
    private String img;
    /**
     * The WeChat data is a typed object while alipayRes is a plain string, so the two channels are
     * read differently.
     */
    private WxchatPayParam wxchatPayParam;
    private String alipayRes;
    private String video;
    private String orderId;
    /**
     * The getter returns this same list instance and the setter keeps the caller's list, so
     * changes on either side are shared. It is null until set.
     */
    private List<HelpList> rows;

    public String getAlipayRes() {
        return alipayRes;
    }

    public int getAmount() {
        return amount;
    }

    public String getContext() {
        return context;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public List<HelpList> getRows() {
        return rows;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public WxchatPayParam getWxchatPayParam() {
        return wxchatPayParam;
    }

    public void setAlipayRes(String alipayRes) {
        this.alipayRes = alipayRes;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRows(List<HelpList> rows) {
        this.rows = rows;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWxchatPayParam(WxchatPayParam wxchatPayParam) {
        this.wxchatPayParam = wxchatPayParam;
    }
}
