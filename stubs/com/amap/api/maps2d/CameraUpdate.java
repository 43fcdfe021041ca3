// Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/**
 * A change of the camera: a zoom level, a centre, or both; null leaves a value as it is.
 */
public class CameraUpdate {

    Float zoom;
    LatLng target;
}
