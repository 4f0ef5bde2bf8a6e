package unnamed;

import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public abstract class LocationPermissionHelper {
    /**
     * Walks up parents until a ResolvableListener resolves the type. Returns null for any other
     * listener, or for a ParentListener that is its own parent, which stops a self-loop.
     */
    public static Object findRootOf(ScaleListener scaleListener, TypeDescriptor typeDescriptor) {
        typeDescriptor.getClass();
        if (scaleListener instanceof ResolvableListener) {
            return ((ResolvableListener) scaleListener).resolve(typeDescriptor);
        }
        if (scaleListener instanceof ParentListener) {
            ParentListener parentListener = (ParentListener) scaleListener;
            if (parentListener.getParent() != scaleListener) {
                ParentListener parent = parentListener.getParent();
                parent.getClass();
                return findRootOf(parent, typeDescriptor);
            }
        }
        return null;
    }

    /**
     * If location services are on, fine and coarse permissions are requested at once. Otherwise a
     * settings check runs first, and its result decides the next step.
     */
    public static final void checkLocationSettings(Context context, FragmentActivity fragmentActivity, PermissionLauncher permissionLauncher, PermissionLauncher permissionLauncher2) {
        permissionLauncher.getClass();
        permissionLauncher2.getClass();
        if (!ContextUtilsKt.isLocationServiceEnabled(context)) {
            Object systemService = context.getSystemService("location");
            systemService.getClass();
            LocationManager locationManager = (LocationManager) systemService;
            int apiValue = LocationApiHolder.value;
            LocationClient locationClient = new LocationClient(context, LocationClient.API, ApiOptions.NONE, ClientSettings.DEFAULT);
            LocationRequest locationRequest = LocationRequest.f();
            // 100 is validated before it is assigned.
            PriorityValidator.validate(100);
            locationRequest.H = 100;
            locationRequest.l();
            locationRequest.M = 5000L;
            ArrayList list = new ArrayList<>();
            list.add(locationRequest);
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(list, true, false);
            TypedHolder holder = new TypedHolder(5, permissionLauncher, permissionLauncher2);
            // Services may have come on in the meantime; if so, the settings request is skipped
            // and permissions are requested directly.
            if (ContextUtilsKt.isLocationServiceEnabled(context)) {
                permissionLauncher.request(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return;
            }
            RequestBuilder requestBuilder = RequestBuilder.create();
            requestBuilder.callback = new DispatchAdapter(6, locationSettingsRequest);
            requestBuilder.gatewayEntry = 2426;
            PendingTask task = locationClient.runRequest(0, requestBuilder.build());
            // With a null task, nothing is requested and neither launcher is called.
            if (task != null) {
                MainExecutors mainExecutors = MainExecutors.INSTANCE;
                // Success and failure both go to the same holder, which carries both launchers.
                // Success is delivered on the main executors.
                task.addSuccessListener(mainExecutors, new ResultAdapter(19, new ActionDispatcher(25, holder)));
                task.addFailureListener(new ResultAdapter(20, holder));
                return;
            }
            return;
        }
        permissionLauncher.request(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }

    /**
     * Compares primitive values, so there is no boxing.
     */
    public static final boolean areLongsEqual(long j, long j2) {
        return j == j2;
    }
}
