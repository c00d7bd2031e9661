package com.example.musicteaching.network.bean;

/**
 * Wraps the object a request sends; createRequestBody serializes only data.
 */
public class RequestBean {
    public Object data;

    public RequestBean(Object data) {
        this.data = data;
    }
}
