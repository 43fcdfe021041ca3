package com.ixleza.seamanpower.event;

/**
 * Event carrying the URL of an uploaded ship image.
 */
public class ShipInfoEvent {
    private String url;

    public ShipInfoEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
