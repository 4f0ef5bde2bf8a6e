/*
 * Bundles the location list screen's callbacks into one Function1, with switchId choosing the
 * branch and every branch acting on the owning fragment. Branches open a location's details, show
 * the sorted location list, ask for location settings, react to a permission result, re-observe
 * locations after a location update, and drive the refresh spinner and scroll-to-top. Branch 4
 * creates a branch-1 instance and attaches it as the observer of the view model's locations. Every
 * branch returns Unit.
 */
package unnamed;

import android.location.Location;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.helpers.Presenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationListCallback implements Function1<Object, Object> {
    public final int switchId;
    public final LocationListFragment owner;

    public LocationListCallback(LocationListFragment owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        LocationListFragment fragment = this.owner;
        switch (i) {
            case 0:
                LocationData data = (LocationData) obj;
                data.getClass();
                // Navigation is skipped when no host fragment is set.
                BaseFragment host = fragment.hostFragment;
                if (host != null) {
                    Presenter presenter = Presenter.LOCATIONS_LIST;
                    presenter.getClass();
                    NavigationHelper.navigate(host, new LocationDetailDirections(data, presenter));
                }
                return unit;
            case 1:
                List list = (List) obj;
                // The location flag is set before the permission check, so it is on even when the
                // list is not shown.
                fragment.setLocationEnabled(true);
                if (ContextUtilsKt.hasLocationPermission(fragment.requireContext())) {
                    LocationListAdapter adapter = fragment.listAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                    list.getClass();
                    LocationData.Companion companion = LocationData.Companion;
                    // Three stable sorts are applied from the least to the most important key. The
                    // result is ordered by preferred location first, then by distance for ties,
                    // and alphabetically for any remaining ties.
                    List<LocationData> sorted = CollectionsKt.sortedWith(CollectionsKt.sortedWith(CollectionsKt.sortedWith(list, companion.getAlphabeticalComparator()), companion.getDistanceComparator()), companion.getPreferredLocationComparator());
                    adapter.submitList(new ArrayList<>(sorted));
                }
                return unit;
            case 2:
                View view = (View) obj;
                view.getClass();
                // Opens system settings directly when the context calls for it; otherwise the
                // permission helper checks location settings and reports through the fragment's
                // success and failure callbacks.
                if (ContextUtilsKt.shouldOpenSettings(fragment.requireContext())) {
                    fragment.settingsLauncher.launch(ContextUtilsKt.settingsIntent(fragment.requireActivity()));
                } else {
                    LocationPermissionHelper.checkLocationSettings(fragment.requireContext(), fragment.requireActivity(), fragment.settingsSuccessCallback, fragment.settingsFailureCallback);
                }
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                // A granted result also checks location settings, and the enabled flag follows the
                // result either way.
                if (bool.booleanValue()) {
                    LocationPermissionHelper.checkLocationSettings(fragment.requireContext(), fragment.requireActivity(), fragment.settingsSuccessCallback, fragment.settingsFailureCallback);
                }
                fragment.setLocationEnabled(bool.booleanValue());
                return unit;
            case 4:
                Location location = (Location) obj;
                LiveData locations = fragment.getViewModel().getLocations();
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                LocationListCallback listener = new LocationListCallback(fragment, 1);
                // Old observers are removed first, so each location update leaves a single list
                // observer on this lifecycle.
                locations.removeObservers(lifecycleOwner);
                locations.observe(lifecycleOwner, new ObserverAdapter(16, listener));
                return unit;
            case 5:
                Boolean refreshing = (Boolean) obj;
                FragmentLocationBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
                refreshing.getClass();
                swipeRefreshLayout.setRefreshing(refreshing.booleanValue());
                return unit;
            default:
                // Scrolls to the top only on true, then resets the flag to false so that one
                // request scrolls only once.
                if (((Boolean) obj).booleanValue()) {
                    FragmentLocationBinding listBinding = fragment.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding.recyclerView.scrollToPosition(0);
                    fragment.getViewModel().getScrollToTop().setValue(false);
                }
                return unit;
        }
    }
}
