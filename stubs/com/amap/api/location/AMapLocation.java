// Plain stand-in for the AMap location SDK (com.amap.api.location).
package com.amap.api.location;

import android.location.Location;

/**
 * A location result: a position with its city, or an error code other than 0 with no position.
 */
public class AMapLocation extends Location {

    /**
     * The host had no position to give.
     */
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;

    private final int mErrorCode;
    private final String mCity;

    AMapLocation(Location location, String city) {
        super(location);
        mErrorCode = 0;
        mCity = city;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        mErrorCode = errorCode;
        mCity = "";
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getCity() {
        return mCity;
    }
}
