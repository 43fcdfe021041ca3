// Plain stand-in for the AMap location SDK (com.amap.api.location).
package com.amap.api.location;

/**
 * Location settings; the app keeps the defaults, and the stand-in has no others.
 */
public class AMapLocationClientOption {
}
