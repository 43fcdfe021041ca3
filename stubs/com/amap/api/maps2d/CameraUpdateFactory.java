// Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/**
 * Makes camera changes.
 */
public class CameraUpdateFactory {

    public static CameraUpdate zoomTo(float zoom) {
        CameraUpdate update = new CameraUpdate();
        update.zoom = zoom;
        return update;
    }

    /**
     * Centres the map on the point and keeps the zoom.
     */
    public static CameraUpdate changeLatLng(LatLng latLng) {
        CameraUpdate update = new CameraUpdate();
        update.target = latLng;
        return update;
    }
}
