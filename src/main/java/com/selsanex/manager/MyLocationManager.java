package com.selsanex.manager;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The device's last known location, for the branches map. */
public class MyLocationManager {

    private final LocationManager locationManager;

    public MyLocationManager(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newer of the GPS and network fixes; null when there is none or location is not allowed. */
    public Location getLocation() {
        Location best = null;
        for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission, or no such provider on this device
            }
        }
        return best;
    }
}
