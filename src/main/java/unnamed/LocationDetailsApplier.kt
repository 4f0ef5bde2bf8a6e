package unnamed

import android.location.Location
import com.selsanex.core.datamodels.LocationData
import java.util.Locale

/**
 * LocationsViewModel's location details (preferred branches, open-now status, distance), moved
 * here from the view model; it applies them to the mapped list on the IO dispatcher.
 */
fun applyLocationDetails(viewModel: LocationsViewModel, list: List<LocationData>) {
    val localeProvider: LocaleProvider = viewModel.localeSource
    val savedList = viewModel.sharedPreferences.preferredLocationIdentifiers
    // A missing saved list is treated as empty.
    LocationDataUpdater.updatePreferences(list, savedList ?: emptyList<String>(), viewModel)
    var locale: Locale? = localeProvider.getLocale()
    // Falls back to the device default locale when the provider gives none.
    if (locale == null) {
        locale = Locale.getDefault()
    }
    LocationDataUpdater.updateAvailabilityStatuses(list, locale, viewModel)
    ListUpdater.applyContext(list, viewModel.appContext, viewModel)
    val location: Location? = viewModel.userLocation.value
    // Distances are applied only when a user location is known. Otherwise they are left as
    // they were.
    if (location != null) {
        var locationLocale: Locale? = localeProvider.getLocale()
        if (locationLocale == null) {
            locationLocale = Locale.getDefault()
        }
        LocationDataUpdater.updateDistances(list, location, locationLocale, viewModel)
    }
}
