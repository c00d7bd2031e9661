package com.example.musicteaching.bean;

/**
 * Element type of HelpUs.rows.
 */
public class HelpList {
}
