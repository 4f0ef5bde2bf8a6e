/*
 * Stand-in for Google Maps v1 (com.google.android.maps, a device library that is not served):
 * the activity that hosts a MapView. Only the members the app calls.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    protected abstract boolean isRouteDisplayed();
}
