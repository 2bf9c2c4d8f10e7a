// Stand-in for the AMap location SDK (a device service that may send nothing off this machine
// here): a position fix, or an error code when there is none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** No privacy agreement yet. */
    public static final int ERROR_CODE_PRIVACY = 555;
    /** No location permission. */
    public static final int ERROR_CODE_PERMISSION = 12;

    private int errorCode;

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
