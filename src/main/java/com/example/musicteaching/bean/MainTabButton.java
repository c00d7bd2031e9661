/*
 * Tab description holding a name, two image resource IDs for the selected and unselected states,
 * and an optional id and teacher item type name. Instances are built either through the
 * three-argument constructor or through the no-argument constructor followed by setters.
 */
package com.example.musicteaching.bean;

/**
 * 用于构造主界面顶部导航栏的实体类
 */
public class MainTabButton {
    private String id;
    private String tabName;
    private int selectImage;
    private int unSelectImage;
    private String teacherItemTypeName;

    /**
     * Leaves both image IDs at 0 and every string null until the setters run.
     */
    public MainTabButton() {
    }

    /**
     * Sets only the name and the two image resources; id and teacherItemTypeName stay null.
     */
    public MainTabButton(String tabName, int selectImgRes, int unSelectImgRes) {
        this.tabName = tabName;
        selectImage = selectImgRes;
        unSelectImage = unSelectImgRes;
    }

    public String getId() {
        return id;
    }

    public int getSelectImage() {
        return selectImage;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTeacherItemTypeName() {
        return teacherItemTypeName;
    }

    public int getUnSelectImage() {
        return unSelectImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelectImage(int selectImage) {
        this.selectImage = selectImage;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTeacherItemTypeName(String teacherItemTypeName) {
        this.teacherItemTypeName = teacherItemTypeName;
    }

    public void setUnSelectImage(int unSelectImage) {
        this.unSelectImage = unSelectImage;
    }
}
