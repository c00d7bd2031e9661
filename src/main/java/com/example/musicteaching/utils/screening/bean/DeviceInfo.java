package com.example.musicteaching.utils.screening.bean;

/**
 * A MediaRenderer found on the network: what its description XML says about it, and where its
 * AVTransport service takes SOAP actions.
 */
public class DeviceInfo {
    private String udn;
    private String name;
    private String modelName;
    private String controlUrl;

    public String getUdn() {
        return udn;
    }

    public void setUdn(String udn) {
        this.udn = udn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getControlUrl() {
        return controlUrl;
    }

    public void setControlUrl(String controlUrl) {
        this.controlUrl = controlUrl;
    }
}
