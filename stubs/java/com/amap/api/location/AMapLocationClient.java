// Stand-in for the AMap location SDK (a device service that may send nothing off this machine
// here): reports the device's position from Android's LocationManager once the user has agreed to
// the privacy terms.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Relays Android LocationManager fixes to one listener, or an error fix when privacy is not agreed
 * or permission is missing.
 */
public class AMapLocationClient {

    private static boolean privacyAgreed;

    private final LocationManager locationManager;
    private AMapLocationListener listener;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The Android fix is passed on unchanged in WGS-84, whereas the AMap SDK reports
            // GCJ-02 coordinates inside mainland China.
            listener.onLocationChanged(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
        privacyAgreed = agree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!privacyAgreed) {
            listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_PRIVACY));
            return;
        }
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    listener.onLocationChanged(new AMapLocation(last));
                }
                locationManager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_PERMISSION));
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
