/*
 * Shows library branches as markers on a map and centers the map on them. onCreate picks the
 * branch list: the one shared by the calling screen when that object is a List, otherwise the
 * application's list. It reads the current location once, then calls updateBranches, which clears
 * the overlay, adds one marker per branch through loadBranches, and centers and zooms the map in
 * displayMap. The three buttons reuse that list and location: one pans to the user, one jumps to
 * the closest branch, and one opens the branch list or, in a single-library build, the first
 * branch's details.
 */
package com.selsanex.view.branches;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.selsanex.R;
import com.selsanex.api.BCBranchInfo;
import com.selsanex.view.MapMenuActivity;
import com.selsanex.view.widget.BranchesItemizedOverlay;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;

import java.util.List;

public class BranchesMapActivity extends MapMenuActivity implements View.OnClickListener {

	private Location location;

	private List<BCBranchInfo> branches;

	private BranchesItemizedOverlay itemizedOverlay;

	private MapView mapView;

	private MapController mapController;

	/**
	 * Midpoint of the branches' latitudes (centerx) and longitudes (centery) in E6 units.
	 * loadBranches writes it and displayMap reads it, so loadBranches must run first.
	 */
	int centerx;

	int centery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.branches_map);
		mapView = (MapView) findViewById(R.id.mapview);
		mapView.setBuiltInZoomControls(true);
		mapController = mapView.getController();

		Drawable drawable = getResources().getDrawable(R.drawable.marker);
		itemizedOverlay = new BranchesItemizedOverlay(drawable, mapView);

		ImageButton imgButton = (ImageButton) findViewById(R.id.branches_target);
		imgButton.setOnClickListener(this);

		Button button = (Button) findViewById(R.id.branches_nearest);
		button.setOnClickListener(this);

		// A single-library build has no other branch to find, so the nearest button is hidden and
		// the alphabet button below is relabeled to open that library's details.
		if (getResources().getBoolean(R.bool.single_library)) {
			button.setVisibility(View.GONE);
		}

		button = (Button) findViewById(R.id.bracnhes_alphabet);
		button.setOnClickListener(this);

		if (getResources().getBoolean(R.bool.single_library)) {
			button.setText(R.string.location_info);
		}

		Object object = navigationManager.getSharedObject();
		if (object instanceof List<?>) {
			List<?> branches = (List<?>) object;
			this.branches = (List<BCBranchInfo>) object;

			if (branches.size() != 0 && branches.get(0) != null) {
				this.branches = (List<BCBranchInfo>) object;
			}

		}

		if (this.branches == null) {
			this.branches = applicationManager.getBranches();

		}

		// The location is read once here and the buttons use this snapshot, so if it is null at
		// creation, the target and nearest buttons show their messages.
		location = myLocationManager.getLocation();

		updateBranches();

		// Per-library initial zoom level
		if ("opl".equals("chinook")) {
			mapView.getController().setZoom(8);
		} else if ("opl".equals("brooklynpl")) {
			mapView.getController().setZoom(12);
		} else if ("opl".equals("pima")) {
			mapView.getController().setZoom(10);
		} else if ("opl".equals("nbpl")) {
			mapView.getController().setZoom(8);
		} else if ("opl".equals("mysapl")) {
			mapView.getController().setZoom(13);
		}

	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.branches_target:
			if (location != null) {
				GeoPoint point = new GeoPoint(BCBranchInfo.toE6(location.getLatitude()), BCBranchInfo.toE6(location
						.getLongitude()));
				mapController.animateTo(point);
			} else {
				showMessage(R.string.cannot_find_target);
			}
			break;

		case R.id.branches_nearest:
			// Linear scan for the smallest distance. Strict less-than keeps the first of equally
			// distant branches, and an empty list leaves nearestBranch null, so the map does not
			// move.
			if (branches != null) {
				if (location != null) {
					BCBranchInfo nearestBranch = null;
					float minDistance = Float.MAX_VALUE;
					for (BCBranchInfo branch : branches) {
						float distance = branch.getDistanceTo(location);
						if (distance < minDistance) {
							minDistance = distance;
							nearestBranch = branch;
						}
					}

					if (nearestBranch != null) {
						GeoPoint point = new GeoPoint(nearestBranch.getLatitudeE6(), nearestBranch.getLongitudeE6());
						mapController.animateTo(point);

						itemizedOverlay.showPopupAt(point, nearestBranch);
					}
				} else {
					showMessage(R.string.cannot_find_nearest);
				}
			}
			break;
		case R.id.bracnhes_alphabet:
			if (branches != null) {
				if (getResources().getBoolean(R.bool.single_library)) {
					if (!branches.isEmpty()) {
						navigationManager.startActivity(this, BranchDetailsActivity.class, branches.get(0));
					}
				} else {
					// Opens the list with the application's full branch list rather than the list
					// drawn on this map.
					navigationManager.startActivity(this, BranchesListActivity.class, applicationManager.getBranches());
				}
			}
			break;
		}

	}

	private void loadBranches() {

		int x1 = Integer.MAX_VALUE;
		int x2 = Integer.MIN_VALUE;
		int y1 = Integer.MAX_VALUE;
		int y2 = Integer.MIN_VALUE;

		// Every branch gets a marker, but only branches with both coordinates nonzero widen the
		// bounding box. Example: latitudes 45000000 and 46000000 give centerx 45500000.
		for (BCBranchInfo branch : branches) {
			GeoPoint point = new GeoPoint(branch.getLatitudeE6(), branch.getLongitudeE6());
			BranchesItemizedOverlay.BranchOverlayItem overlayItem = new BranchesItemizedOverlay.BranchOverlayItem(point,
					branch);
			itemizedOverlay.addOverlay(overlayItem);

			// Branches without coordinates don't count towards the map center
			if (branch.getLatitudeE6() != 0 && branch.getLongitudeE6() != 0) {
				x1 = Math.min(x1, branch.getLatitudeE6());
				x2 = Math.max(x2, branch.getLatitudeE6());
				y1 = Math.min(y1, branch.getLongitudeE6());
				y2 = Math.max(y2, branch.getLongitudeE6());
			}
		}

		// If no branch has coordinates, x1 stays MAX_VALUE and x2 stays MIN_VALUE; their sum is
		// -1, and integer division gives 0, so the center falls at 0,0.
		centerx = (x1 + x2) / 2;
		centery = (y1 + y2) / 2;
	}

	private void updateBranches() {
		// Clearing first keeps markers from doubling if the update runs again.
		itemizedOverlay.clear();

		loadBranches();
		displayMap();
	}

	private void displayMap() {
		// An empty overlay is neither added to the map nor used to recenter it.
		if (itemizedOverlay.size() != 0) {
			mapView.getOverlays().add(itemizedOverlay);
			
			if("opl".equals("virl")){
				mapController.setCenter(new GeoPoint(centerx + 10, centery - 200));
				mapController.setZoom(6);
			}else{
				// With "opl" on the left, the test above never matches, so this path runs: center
				// on the box midpoint at zoom 11.
				mapController.setCenter(new GeoPoint(centerx, centery));
				mapController.setZoom(11);	
			}
			
		}
	}
}
