/*
 * Carries two int counts behind plain accessors; both default to 0 when never set.
 */
package com.example.musicteaching.bean;

public class HulusiSysInfo {

    private int vipCount;
    private int worksCount;

    public int getVipCount() {
        return vipCount;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public void setVipCount(int vipCount) {
        this.vipCount = vipCount;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }
}
