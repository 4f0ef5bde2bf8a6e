package standin;

import android.location.Location;

/**
 * Stand-in for the device's location (the fused location provider of Play services, which the
 * app's LocationClient would ask): one position that a run sets, with
 * {@code -Ddevice.location=LAT,LNG} or {@link #setPosition} in a test. Without one the device
 * has no fix and the app shows no distances. The app still asks for the location permission and
 * checks that location services are on, as on a device.
 */
public final class LocationStandIn {
    private static Location position;

    private LocationStandIn() {
    }

    /** Puts the device at this latitude and longitude; null takes the fix away. */
    public static synchronized void setPosition(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            position = null;
            return;
        }
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        position = location;
    }

    /** The device's current fix, or null: the one set, else the run's -Ddevice.location. */
    public static synchronized Location currentLocation() {
        if (position == null) {
            String setting = System.getProperty("device.location");
            if (setting != null && setting.contains(",")) {
                String[] parts = setting.split(",");
                setPosition(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            }
        }
        return position == null ? null : new Location(position);
    }
}
