/*
 * Stand-in for Google Maps v1 (com.google.android.maps, a device library that is not served):
 * one marker of an ItemizedOverlay. Only the members the app calls.
 */
package com.google.android.maps;

public class OverlayItem {
    private final GeoPoint point;
    private final String title;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }
}
