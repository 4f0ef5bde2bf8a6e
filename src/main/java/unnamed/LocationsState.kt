package unnamed

import com.selsanex.core.datamodels.LocationData

/** What a locations load found: exactly one location (shown on its own), or a list of them. */
sealed class LocationsState {
    data class LocationFound(@JvmField val location: LocationData) : LocationsState()

    object LocationNotFound : LocationsState()
}
