/*
 * Returns the newest last-known fix among the enabled location providers as a "lat,lng" string. It
 * returns null when there is no location service or no provider has a fix. No new updates are
 * requested, so the fix may be old.
 */
package com.privera.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 描述: 当前位置 (系统 LocationManager 最近一次的位置), 格式 "纬度,经度"; 没有位置时返回 null
 */
public class LocationTools {

    @SuppressLint("MissingPermission")
    public String getLocations(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // The newest fix wins, compared by fix time.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best == null ? null : best.getLatitude() + "," + best.getLongitude();
    }
}
