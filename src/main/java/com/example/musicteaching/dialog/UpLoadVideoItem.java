package com.example.musicteaching.dialog;

/**
 * One row of UploadVideoDialog's list (up_video_item). The adapter reads nothing from it yet.
 */
public class UpLoadVideoItem {
}
