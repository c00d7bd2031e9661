/*
 * Wraps a single EarningsItem under data; it is null until setData is called.
 */
package com.example.musicteaching.bean;

public class NewResEarning {

    private EarningsItem data;

    public EarningsItem getData() {
        return data;
    }

    public void setData(EarningsItem data) {
        this.data = data;
    }
}
