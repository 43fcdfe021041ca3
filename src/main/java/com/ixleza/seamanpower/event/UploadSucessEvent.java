package com.ixleza.seamanpower.event;

/**
 * Event carrying the URL of an uploaded avatar.
 */
public class UploadSucessEvent {
    private String url;

    public UploadSucessEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
