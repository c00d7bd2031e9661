/*
 * Holder for a video's id, title, time, two tone strings, and both a url and a local path. Each
 * accessor only reads or overwrites its field.
 */
package com.example.musicteaching.bean;

// 播放历史需要保存的视频的标题等信息
public class MusicVideo {
    private int id;
    private String videoName;
    /**
     * videoTime is a primitive long and is 0 when unset; its unit is not fixed here.
     */
    private long videoTime;
    /**
     * defaultTone and currentTone are separate strings, so setting currentTone leaves defaultTone
     * unchanged.
     */
    private String defaultTone;
    private String currentTone;
    private String url; // 视频URL
    private String localPath; // 本地路径

    public MusicVideo() {
    }

    /**
     * The videoPath argument is stored as url, not localPath; defaultTone, currentTone and
     * localPath stay null until set.
     */
    public MusicVideo(int id, String videoName, long videoTime, String videoPath) {
        this.id = id;
        this.videoName = videoName;
        this.videoTime = videoTime;
        this.url = videoPath;
    }

    public String getCurrentTone() {
        return currentTone;
    }

    public String getDefaultTone() {
        return defaultTone;
    }

    public int getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoName() {
        return videoName;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setCurrentTone(String currentTone) {
        this.currentTone = currentTone;
    }

    public void setDefaultTone(String defaultTone) {
        this.defaultTone = defaultTone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }
}
