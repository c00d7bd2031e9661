/*
 * Holder for a music request: the requester's username, the work and author names, the request
 * time as text, and two long codes for playing form and style. Each accessor only reads or
 * overwrites its field.
 */
package com.example.musicteaching.bean;

public class RequestMusicInfo {

    private String authorName;
    private String id;
    /**
     * playingForm and playingStyle are primitive longs, so an absent value reads as 0; this class
     * does not define what each code means.
     */
    private long playingForm;
    private long playingStyle;
    /**
     * requestTime is kept as text with no parsing, so its format is whatever the setter received.
     */
    private String requestTime;
    private String workName;
    private String username;

    public String getAuthorName() {
        return authorName;
    }

    public long getPlayingForm() {
        return playingForm;
    }

    public long getPlayingStyle() {
        return playingStyle;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getUsername() {
        return username;
    }

    public String getWorkName() {
        return workName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPlayingForm(long playingForm) {
        this.playingForm = playingForm;
    }

    public void setPlayingStyle(long playingStyle) {
        this.playingStyle = playingStyle;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
