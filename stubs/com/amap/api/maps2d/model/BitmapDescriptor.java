// Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d).
package com.amap.api.maps2d.model;

/**
 * A marker's icon: the default pin in a hue.
 */
public class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
