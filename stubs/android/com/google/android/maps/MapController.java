/*
 * Stand-in for Google Maps v1 (com.google.android.maps, a device library that is not served):
 * moves and zooms the map, which here only keeps the values, as nothing is drawn.
 * Only the members the app calls.
 */
package com.google.android.maps;

public class MapController {
    private GeoPoint center;
    private int zoom;

    public void animateTo(GeoPoint point) {
        center = point;
    }

    public void setCenter(GeoPoint point) {
        center = point;
    }

    public int setZoom(int level) {
        zoom = level;
        return zoom;
    }
}
