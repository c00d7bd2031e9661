/*
 * Banner data where imgUrl can only be read and image can only be written here; image stays 0
 * until set.
 */
package com.example.musicteaching.bean;

/**
 * 首页轮播图：服务器给出的图片地址，或本地图片的资源ID
 */
public class Banner {
    private String imgUrl;
    private int image; // 图片的资源ID

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
