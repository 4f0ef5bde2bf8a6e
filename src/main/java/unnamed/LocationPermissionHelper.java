/*
 * Starts the location permission flow. When location services are on, it requests fine and coarse
 * location together. When they are off, it first asks Play services whether the device settings
 * can meet a high-accuracy request. A passing check then requests the permissions, and a
 * resolvable failure hands the system's resolution intent to the second launcher.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

public abstract class LocationPermissionHelper {
    /**
     * permissionLauncher receives permission name arrays and permissionLauncher2 receives the
     * settings resolution request. Both are null-checked up front, so a missing launcher fails
     * before any request is sent.
     */
    public static final void checkLocationSettings(Context context, FragmentActivity fragmentActivity, PermissionLauncher permissionLauncher, PermissionLauncher permissionLauncher2) {
        permissionLauncher.getClass();
        permissionLauncher2.getClass();
        if (!ContextUtilsKt.isLocationServiceEnabled(context)) {
            Object systemService = context.getSystemService(Context.LOCATION_SERVICE);
            systemService.getClass();
            LocationManager locationManager = (LocationManager) systemService;
            // LocationClient is Play services' settings client; the request asks for high
            // accuracy (priority 100) every 5 s.
            SettingsClient locationClient = LocationServices.getSettingsClient(context);
            LocationRequest locationRequest = new LocationRequest.Builder(100, 5000L).build();
            ArrayList list = new ArrayList<>();
            list.add(locationRequest);
            // setAlwaysShow(true) marks location as required to continue, which changes the
            // wording of the resolution dialog.
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).build();
            // If services have come on since the first check, the settings check is skipped and
            // the permissions are requested at once.
            if (ContextUtilsKt.isLocationServiceEnabled(context)) {
                permissionLauncher.request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                return;
            }
            Task task = locationClient.checkLocationSettings(locationSettingsRequest);
            // Success asks for the permissions, on the main thread; a failure the system can
            // resolve shows its dialog through the second launcher.
            task.addOnSuccessListener(ContextCompat.getMainExecutor(context), result -> permissionLauncher.request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}));
            // Without an executor this listener runs on the main thread. Failures that cannot be
            // resolved produce neither a dialog nor a permission request.
            task.addOnFailureListener(error -> {
                if (error instanceof ResolvableApiException) {
                    permissionLauncher2.request(new IntentSenderRequest.Builder(((ResolvableApiException) error).getResolution()).build());
                }
            });
            return;
        }
        permissionLauncher.request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * Returns true only when both primitive values are equal.
     */
    public static final boolean areLongsEqual(long j, long j2) {
        return j == j2;
    }
}
