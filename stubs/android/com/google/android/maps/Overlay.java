/*
 * Stand-in for Google Maps v1 (com.google.android.maps, a device library that is not served):
 * something drawn over the map that can take taps. Only the members the app calls.
 */
package com.google.android.maps;

public abstract class Overlay {
    /** A tap on the map at the point; true when handled. */
    public boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }
}
