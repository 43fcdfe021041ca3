// Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d).
package com.amap.api.maps2d.model;

/**
 * A point on the map, in degrees.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
