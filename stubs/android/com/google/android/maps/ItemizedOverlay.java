/*
 * Stand-in for Google Maps v1 (com.google.android.maps, a device library that is not served):
 * an overlay of markers. No marker is drawn; a tap on the map goes to the nearest marker within
 * 0.005 degrees of it. Only the members the app calls.
 */
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private static final int TAP_RANGE_E6 = 5000;

    private final List<Item> items = new ArrayList<>();

    public ItemizedOverlay(Drawable defaultMarker) {
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    /** Reads the items in again through createItem; call it after they change. */
    protected final void populate() {
        items.clear();
        for (int i = 0; i < size(); i++) {
            items.add(createItem(i));
        }
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    /** A tap on the marker at index; true when handled. */
    protected boolean onTap(int index) {
        return false;
    }

    @Override
    public boolean onTap(GeoPoint point, MapView mapView) {
        int nearest = -1;
        long best = Long.MAX_VALUE;
        for (int i = 0; i < items.size(); i++) {
            GeoPoint p = items.get(i).getPoint();
            long dLat = Math.abs((long) p.getLatitudeE6() - point.getLatitudeE6());
            long dLng = Math.abs((long) p.getLongitudeE6() - point.getLongitudeE6());
            if (dLat <= TAP_RANGE_E6 && dLng <= TAP_RANGE_E6 && dLat + dLng < best) {
                best = dLat + dLng;
                nearest = i;
            }
        }
        return nearest >= 0 && onTap(nearest);
    }
}
