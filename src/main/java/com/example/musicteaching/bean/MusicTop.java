/*
 * Serializable item that pairs server values (id, name, image path, isFree) with local display
 * values (two image resource IDs, two free-type ints, an icon type, a count and an item type).
 * getHomeItemTypeImgFromServer turns the stored image path into a full address, prefixing
 * Constant.BASE_URL unless the path already contains "http".
 */
package com.example.musicteaching.bean;

import com.example.musicteaching.common.Constant;

import java.io.Serializable;

/**
 * 首页的分类文件的实体类
 */
public class MusicTop implements Serializable {
    private String id;
    private String homeItemTypeName;
    private String homeItemTypeImg;
    /**
     * isFree is a boxed Long and may be null, while freeType and freeType2 are ints that default
     * to 0.
     */
    private Long isFree;
    private int freeType;
    private int freeType2;
    private int itemImg; // 图片的资源ID
    private int itemImg2;
    /**
     * FixIconType and itemCount start at 0 and itemType at 1, so an item built without setters is
     * type 1 with a count of 0.
     */
    private int FixIconType = 0;
    private int itemCount = 0;
    private int itemType = 1;

    public int getFixIconType() {
        return FixIconType;
    }

    public int getFreeType() {
        return freeType;
    }

    public int getFreeType2() {
        return freeType2;
    }

    public String getHomeItemTypeImg() {
        return homeItemTypeImg;
    }

    /**
     * There is no null or empty check, unlike Author's address getters. A null homeItemTypeImg
     * throws NullPointerException at contains, and an empty one returns Constant.BASE_URL alone.
     * Example: "img/a.png" gives Constant.BASE_URL + "img/a.png".
     */
    public String getHomeItemTypeImgFromServer() {
        if (homeItemTypeImg.contains("http")) {
            return homeItemTypeImg;
        }else {
            return Constant.BASE_URL + homeItemTypeImg;
        }
    }

    public String getHomeItemTypeName() {
        return homeItemTypeName;
    }

    public String getId() {
        return id;
    }

    public Long getIsFree() {
        return isFree;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getItemImg() {
        return itemImg;
    }

    public int getItemImg2() {
        return itemImg2;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * The field name is capitalized, so it is assigned without this; the lowercase parameter name
     * keeps the two apart.
     */
    public void setFixIconType(int fixIconType) {
        FixIconType = fixIconType;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public void setFreeType2(int freeType2) {
        this.freeType2 = freeType2;
    }

    public void setHomeItemTypeImg(String homeItemTypeImg) {
        this.homeItemTypeImg = homeItemTypeImg;
    }

    public void setHomeItemTypeName(String homeItemTypeName) {
        this.homeItemTypeName = homeItemTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFree(Long isFree) {
        this.isFree = isFree;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemImg(int itemImg) {
        this.itemImg = itemImg;
    }

    public void setItemImg2(int itemImg2) {
        this.itemImg2 = itemImg2;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
