package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.core.datamodels.LocationData
import com.selsanex.helpers.Presenter

/**
 * The location detail screen's arguments: the location from the list (LocationDetailDirections
 * puts it under "locationData"), or only its id from a web page's /locations/<id> link
 * (WebViewToLocationDirections), and who opened the screen.
 */
data class LocationDetailArgs(val location: LocationData?, val presenter: Presenter?, val locationId: String?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): LocationDetailArgs = LocationDetailArgs(
            bundle.getSerializable("locationData") as LocationData?,
            bundle.getSerializable("presenter") as Presenter?,
            bundle.getString("locationId"),
        )
    }
}
