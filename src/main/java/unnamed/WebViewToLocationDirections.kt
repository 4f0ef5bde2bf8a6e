package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter

/** From a web page to a location's detail screen, by the location's id (a link on the library's site). */
data class WebViewToLocationDirections(
    val presenter: Presenter,
    val locationId: String,
) : NavDirections {
    override val actionId: Int = ViewIds.to_locationDetails

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("presenter", presenter)
            putString("locationId", locationId)
        }
}
