/*
 * Public fields with no accessors; each stays null until assigned directly.
 */
package com.example.musicteaching.bean;

/**
 * 存放从作品数据库表和下载记录表中联表的查询结果的类
 */
public class DownloadWithWork {
    public Work work;
    public WorkUserDownloadTable workUserDownloadTable;
}
