package com.example.musicteaching.activity;

/**
 * One membership feature shown on the VIP screen: its caption and icon resource.
 */
public class VipBeanPay {
    private String name;
    private int pic;

    public VipBeanPay(String name, int pic) {
        this.name = name;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }
}
