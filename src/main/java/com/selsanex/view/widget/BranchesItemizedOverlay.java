/*
 * Keeps the branch markers in its own list, which ItemizedOverlay reads through size and
 * createItem each time populate runs. A tap looks up the tapped item and hands its point and
 * branch to showPopupAt, which places a text view on the MapView just above the point.
 */
package com.selsanex.view.widget;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.selsanex.api.BCBranchInfo;

import java.util.ArrayList;
import java.util.List;

/** The branches' markers on the map; a tapped marker shows its branch's name in a popup. */
public class BranchesItemizedOverlay extends ItemizedOverlay<BranchesItemizedOverlay.BranchOverlayItem> {

    private final List<BranchOverlayItem> overlays = new ArrayList<BranchOverlayItem>();

    private final MapView mapView;

    private TextView popup;

    public BranchesItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        super(defaultMarker);
        this.mapView = mapView;
        // populate runs after every change to the list, here for the empty list too, so the
        // overlay's copy of the items matches the list.
        populate();
    }

    public void addOverlay(BranchOverlayItem item) {
        overlays.add(item);
        populate();
    }

    public void clear() {
        overlays.clear();
        populate();
    }

    @Override
    protected BranchOverlayItem createItem(int i) {
        return overlays.get(i);
    }

    @Override
    public int size() {
        return overlays.size();
    }

    @Override
    protected boolean onTap(int index) {
        BranchOverlayItem item = overlays.get(index);
        showPopupAt(item.getPoint(), item.branch);
        // True marks the tap as handled.
        return true;
    }

    /** One popup at a time: showing another replaces it. */
    public void showPopupAt(GeoPoint point, BCBranchInfo branch) {
        MapView.LayoutParams params = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
                MapView.LayoutParams.WRAP_CONTENT, point, MapView.LayoutParams.BOTTOM_CENTER);
        // The first tap adds a text view to the map; later taps move that same view so its bottom
        // center sits at the new point.
        if (popup == null) {
            popup = new TextView(mapView.getContext());
            mapView.addView(popup, params);
        } else {
            popup.setLayoutParams(params);
        }
        popup.setText(branch.getName());
    }

    public static class BranchOverlayItem extends OverlayItem {

        private final BCBranchInfo branch;

        public BranchOverlayItem(GeoPoint point, BCBranchInfo branch) {
            // The branch name is also the item's title; the snippet is null.
            super(point, branch.getName(), null);
            this.branch = branch;
        }
    }
}
