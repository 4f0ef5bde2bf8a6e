/*
 * Builds analytics payloads for page views and custom events and hands them to AnalyticsManager on
 * viewModelScope, always with the live environment. trackScreenView can start or update the shared
 * timer state in timerService, works out the current and previous page paths, and at the end
 * records the screen so the next call reports it as the previous one. trackEvent wraps a given
 * event in the same payload shape. Both get the client id from resolveGaClientId, which stores a
 * new one on first use, and both post to their LiveData signal only after log returns. releaseLog
 * clears the timer state on sign-out.
 */
package unnamed

import com.bc.analytics.AnalyticsManager
import com.bc.analytics.helpers.AnalyticsEnvironment
import com.selsanex.core.datamodels.AnalyticsEvent
import com.selsanex.core.datamodels.AnalyticsEventNameOneOf
import com.selsanex.core.datamodels.AnalyticsEventPayload
import com.selsanex.core.datamodels.AnalyticsOrganization
import com.selsanex.core.datamodels.AnalyticsProduct
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsScreenView
import com.selsanex.core.datamodels.GAModel
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.anyToNotNullMap
import com.selsanex.core.datamodels.toMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.Random
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnalyticsTracker(
    val sharedPreferenceStorage: SharedPreferenceStorage,
    val analyticsManager: AnalyticsManager,
    val timerService: ServiceRepository,
    val libraryInformationProvider: LibraryInformationProvider
) : BaseViewModel() {

    val pageViewSignalMutable: MutableLiveData<String?> = MutableLiveData()
    /**
     * This is the same object as pageViewSignalMutable, so observers of either one see every
     * posted path.
     */
    val pageViewSignal: MutableLiveData<String?> = pageViewSignalMutable

    val eventSignalMutable: MutableLiveData<AnalyticsEvent?> = MutableLiveData()
    val eventSignal: MutableLiveData<AnalyticsEvent?> = eventSignalMutable

    /**
     * Set on every trackScreenView before logging, to the same path that is later posted on
     * pageViewSignal.
     */
    var lastPagePath = ""

    /**
     * Starts at SPLASH, so the first page view reports the splash screen's path as its previous
     * path. It is replaced only at the end of trackScreenView.
     */
    var currentScreen: AnalyticsScreenName = AnalyticsScreenName.SPLASH

    val productDelegate = lazy { AnalyticsProduct(PRODUCT_ID, PRODUCT_VERSION) }
    val organizationDelegate = lazy {
        AnalyticsOrganization(libraryInformationProvider.libraryInformation?.domain ?: "")
    }

    /**
     * Resolved on first access, so it keeps the domain known at that moment. trackScreenView
     * instead builds a new organization from the current library information on each call.
     */
    val organization: AnalyticsOrganization
        get() = organizationDelegate.value as AnalyticsOrganization

    val product: AnalyticsProduct
        get() = productDelegate.value as AnalyticsProduct

    /**
     * Sends a page view for [screenName]. When [toSendBackPage] is set, the session timer is
     * started, or its elapsed time is updated if it is already running.
     */
    fun trackScreenView(
        screenName: AnalyticsScreenName,
        toSendBackPage: Boolean = false,
        bindingInfo: Transition? = null,
        categoryUrlName: String? = null,
        locationId: String? = null
    ) {
        if (toSendBackPage) {
            val service = timerService
            // A null timer means no timing is running, either because it never started or because
            // releaseLog cleared it. Only in that case are a start date and a new timer set.
            if (service.timer == null) {
                service.startDate = Date()
                val timer = Timer()
                service.timer = timer
                // Runs the tick task right away and then every 1000 ms.
                timer.scheduleAtFixedRate(TimerTickTask(service), 0L, 1000L)
            } else {
                val now = Date().time
                // While the timer is running, the elapsed time is recomputed from startDate. For
                // example, a start 4,500 ms ago gives 4500.
                service.elapsedMillis = now - (service.startDate?.time ?: 0L)
            }
        }

        // categoryUrlName takes precedence over locationId when both are given.
        val pagePath = "/" + screenName.pageLocationPath(bindingInfo, categoryUrlName ?: locationId)
        lastPagePath = pagePath
        val event = AnalyticsEventNameOneOf.PAGE_VIEW
        val previousScreen = currentScreen
        val customerId = sharedPreferenceStorage.encodedId
        val gaClientId = resolveGaClientId()
        val information: LibraryInformation? =
            libraryInformationProvider.libraryInformation
        val pageOrganization = AnalyticsOrganization(information?.domain ?: "")
        // Read from the screen recorded by the previous call, before currentScreen is overwritten
        // at the end of this method.
        val previousPath = "/" + previousScreen.pageLocationPath()

        val pageViewEvent = AnalyticsScreenView(
            pagePath,
            previousPath,
            screenName.title,
            userType = sharedPreferenceStorage.userType,
            subdomain = pageOrganization.subdomain,
            productId = product.id,
            productVersion = product.version,
            engagementTime = timerService.value.toString()
        )

        val analyticsEvent = AnalyticsEvent(event.toString(), pageViewEvent.toMap())

        val analyticsEventPayload = AnalyticsEventPayload(
            gaClientId,
            customerId,
            listOf(analyticsEvent.toMap())
        )
        // The stored environment is read, but events always go to the live endpoint.
        sharedPreferenceStorage.selectedEnvironment
        val environment = AnalyticsEnvironment.LIVE
        // Logging runs on the IO dispatcher. The path is posted only after log returns, and an
        // exception from log skips the post.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.log(analyticsEventPayload.toMap().anyToNotNullMap(), environment)
            // Screens waiting for their page view to go out watch this.
            pageViewSignalMutable.postValue(pagePath)
        }

        currentScreen = screenName
    }

    /** Returns the stored GA client id, creating and storing a new one when none exists. */
    fun resolveGaClientId(): String {
        val google = sharedPreferenceStorage.gaIds
        return if (google.isNullOrEmpty()) {
            val timestamp = System.currentTimeMillis() / 1000L
            // For currentTimeMillis 1234567890123, the timestamp is 1234567890. The other part is
            // 567890123 × 1000 plus a random 0–999, for example 567890123042.
            val nullCode = (System.currentTimeMillis() % 1000000000L * 1000L + (Random().nextInt(1000))).toString()

            val gaId = "GA1.1.$nullCode.$timestamp"
            val gaModel = GAModel(gaId)
            if (sharedPreferenceStorage.gaIds == null) {
                sharedPreferenceStorage.gaIds = emptyList<GAModel>()
            }
            sharedPreferenceStorage.gaIds = listOf(gaModel)
            gaId
        } else {
            (sharedPreferenceStorage.gaIds?.firstOrNull() as GAModel?)?.gaId ?: ""
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        val clientId = sharedPreferenceStorage.encodedId
        // Resolving the id here also creates and stores one if none exists yet.
        val components = resolveGaClientId()
        val dictionary = AnalyticsEventPayload(
            components,
            clientId,
            listOf(event.toMap())
        )

        sharedPreferenceStorage.selectedEnvironment
        val environment = AnalyticsEnvironment.LIVE
        // Unlike trackScreenView, no dispatcher is passed here.
        viewModelScope.launch {
            analyticsManager.log(dictionary.toMap().anyToNotNullMap(), environment)
            // Posted after log returns, so eventSignal observers see the event only once it has
            // been handed to the manager.
            eventSignalMutable.postValue(event)
        }
    }

    /**
     * A session change: once signed out, the engagement timer is stopped and starts again with the
     * next page view that asks for it.
     */
    fun releaseLog(status: SessionStatus) {
        // Any other status leaves the timer state untouched.
        if (status == SessionStatus.LOGGED_OUT) {
            timerService.timer?.cancel()
            // A null timer is what the check in trackScreenView tests, so the next page view that
            // asks for timing creates a new timer and start date.
            timerService.timer = null
            timerService.startDate = null
            timerService.elapsedMillis = 0L
        }
    }

    companion object {
        const val PRODUCT_ID = "com.selsanex"
        const val PRODUCT_VERSION = "1.0"
    }
}
