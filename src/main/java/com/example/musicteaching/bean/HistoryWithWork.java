/*
 * Public fields with no accessors; each stays null until assigned directly.
 */
package com.example.musicteaching.bean;

/**
 * 播放历史记录的多表联合查询类
 */
public class HistoryWithWork {
    public Work work;
    public WorkUSerViewTable workUSerViewTable;
}
