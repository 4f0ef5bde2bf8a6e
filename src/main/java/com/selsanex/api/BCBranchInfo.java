package com.selsanex.api;

import android.location.Location;

import com.selsanex.core.datamodels.CentrePointData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.MapLocationData;

/** A library branch on the map: the app's location data, with its point in microdegrees. */
public class BCBranchInfo {

    private final LocationData location;

    public BCBranchInfo(LocationData location) {
        this.location = location;
    }

    public String getName() {
        return location.getName();
    }

    /** Degrees to microdegrees, as map points take them. */
    public static int toE6(double degrees) {
        return (int) Math.round(degrees * 1E6);
    }

    /** 0 when the branch has no coordinates. */
    public int getLatitudeE6() {
        CentrePointData point = centrePoint();
        return point == null || point.getLat() == null ? 0 : toE6(point.getLat());
    }

    public int getLongitudeE6() {
        CentrePointData point = centrePoint();
        return point == null || point.getLng() == null ? 0 : toE6(point.getLng());
    }

    /** Metres from the given location to the branch. */
    public float getDistanceTo(Location from) {
        float[] result = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), getLatitudeE6() / 1E6, getLongitudeE6() / 1E6, result);
        return result[0];
    }

    private CentrePointData centrePoint() {
        MapLocationData map = location.getMapLocation();
        return map == null ? null : map.getCentrePoint();
    }
}
