/*
 * A category bean with a String id and two names. homeWorkTypeName has a getter but no setter, so
 * only deserialization fills it, while id and workTypeName can also be set in code.
 */
package com.example.musicteaching.bean;

/**
 * 作品分类：在线乐谱的类型（workTypeName）或首页分类下的子项（homeWorkTypeName）
 */
public class WorkType {
    private String id;
    private String workTypeName;
    private String homeWorkTypeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public String getHomeWorkTypeName() {
        return homeWorkTypeName;
    }
}
