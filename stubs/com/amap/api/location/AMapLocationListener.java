// Plain stand-in for the AMap location SDK (com.amap.api.location).
package com.amap.api.location;

/**
 * Told the result of a location request.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
