package unnamed

import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.AnalyticsScreenName

/**
 * Shared by the main shell's screens: where the patron is for analytics, the page views it sends,
 * and the events of a library switch.
 */
class LibraryViewModel(val analyticsTracker: AnalyticsTracker) : BaseViewModel() {

    /** The screen, its referrer, section and detail that the next tracked event carries. */
    class AnalyticsContext {
        var screen: String? = null
        var referrer: String? = null
        var section: String? = null
        var detail: String? = null
    }

    val analyticsContext = AnalyticsContext()

    /** True after the patron switched to another member library; the screen resets it once handled. */
    @JvmField val librarySwitched = MutableLiveData(false)

    /** True when a screen navigated from the shell; the home screen stops its loading then. */
    val navigationEvent = MutableLiveData(false)

    fun trackScreenView(screenName: AnalyticsScreenName, categoryUrlName: String?) {
        analyticsTracker.trackScreenView(screenName, categoryUrlName = categoryUrlName)
    }
}
