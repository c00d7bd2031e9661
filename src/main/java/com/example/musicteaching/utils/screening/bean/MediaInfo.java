package com.example.musicteaching.utils.screening.bean;

/**
 * What is cast: its address (a URL, or a file path when isLocal is 1), its type (1 image, 2 video,
 * 3 audio) and the title and creator the renderer shows.
 */
public class MediaInfo {
    private String mediaId;
    private String uri;
    private int mediaType;
    private String mediaName;
    private String creator;
    private int isLocal;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }
}
