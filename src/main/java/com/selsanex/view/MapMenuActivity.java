/*
 * Fills the protected manager fields in onCreate, so subclasses may use them only after
 * super.onCreate returns. The location manager is new for each activity, while the navigation
 * manager comes from the single ApplicationManager instance. showMessage shows a string resource
 * as a short toast.
 */
package com.selsanex.view;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.maps.MapActivity;
import com.selsanex.manager.ApplicationManager;
import com.selsanex.manager.MyLocationManager;
import com.selsanex.manager.NavigationManager;

/** Base of the older map screens: the shared managers, the device location and short messages. */
public abstract class MapMenuActivity extends MapActivity {

    protected ApplicationManager applicationManager;

    protected NavigationManager navigationManager;

    protected MyLocationManager myLocationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationManager = ApplicationManager.getInstance();
        navigationManager = applicationManager.getNavigationManager();
        myLocationManager = new MyLocationManager(this);
    }

    protected void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
