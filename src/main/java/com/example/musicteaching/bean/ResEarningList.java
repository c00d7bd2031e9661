package com.example.musicteaching.bean;

/**
 * Data type of the withdrawal list answer; its rows come in the envelope (ResponseBean.getRows).
 */
public class ResEarningList {
}
