package unnamed

import android.content.Context
import com.selsanex.core.datamodels.LocationData

/** What the device allows on the locations: without the location permission, no distances show. */
object ListUpdater {
    @JvmStatic
    fun applyContext(list: List<LocationData>, context: Context, strings: StringsDataSource) {
        if (!ContextUtilsKt.canUseLocation(context)) {
            list.forEach { location ->
                location.distance = null
                location.distanceDisplayText = null
                location.distanceAccessibilityLabel = null
            }
        }
    }
}
