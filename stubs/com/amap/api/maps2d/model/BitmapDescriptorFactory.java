// Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d).
package com.amap.api.maps2d.model;

/**
 * Makes marker icons.
 */
public class BitmapDescriptorFactory {

    public static final float HUE_AZURE = 210.0f;

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
