// Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d).
package com.amap.api.maps2d.model;

/**
 * A marker on the map, made from a copy of its options at the time it was added.
 */
public class Marker {

    private final LatLng mPosition;
    private final boolean mDraggable;

    public Marker(MarkerOptions options) {
        mPosition = options.position;
        mDraggable = options.draggable;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
