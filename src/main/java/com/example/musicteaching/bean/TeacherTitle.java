package com.example.musicteaching.bean;

/**
 * 老师页的标题项；TeacherFragment 只用它作列表的元素类型
 */
public class TeacherTitle {
}
