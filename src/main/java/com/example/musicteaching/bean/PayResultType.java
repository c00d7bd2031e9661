/*
 * Overrides the alipayRes getter and setter declared above ResponseBean, so both read and write
 * the private field declared here.
 */
package com.example.musicteaching.bean;

import com.example.musicteaching.network.bean.ResponseBean;

public class PayResultType extends ResponseBean {
    private String alipayRes;

    @Override
    public String getAlipayRes() {
        return alipayRes;
    }

    @Override
    public void setAlipayRes(String alipayRes) {
        this.alipayRes = alipayRes;
    }
}
