/*
 * Turns bib details, checkout choices and web content cards into analytics events and hands them
 * to an AnalyticsTracker. The tracker also supplies the timer, screen path, product, organization
 * and preference storage that each event reads. Bib and checkout events go one at a time through
 * trackEvent. Content impressions are gathered into one batch payload and sent from a coroutine in
 * the tracker's scope. Every event reports engagement time from the tracker's timer, using "1"
 * when the timer holds null or zero.
 */
package unnamed

import android.util.Log

import com.bc.analytics.helpers.AnalyticsEnvironment
import com.selsanex.core.datamodels.AnalyticsActionEventOn
import com.selsanex.core.datamodels.AnalyticsBatchEvents
import com.selsanex.core.datamodels.AnalyticsBibInfo
import com.selsanex.core.datamodels.AnalyticsEvent
import com.selsanex.core.datamodels.AnalyticsEventNameOneOf
import com.selsanex.core.datamodels.AnalyticsEventPayload
import com.selsanex.core.datamodels.AnalyticsMetadata
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsUIContainer
import com.selsanex.core.datamodels.AnalyticsWebCard
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.ContentGroup
import com.selsanex.core.datamodels.MetadataCategoryType
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.UIComponentType
import com.selsanex.core.datamodels.UIContainerType
import com.selsanex.core.datamodels.toMap
import com.selsanex.core.datamodels.webcontent.Card
import com.selsanex.core.helpers.qahelpers.Environment

import kotlinx.coroutines.launch

object AnalyticsEvents {

    /**
     * Builds and sends an event for a bib shown as a link card in a carousel.
     *
     * @param containerTitle is the title of the carousel that shows the bib
     * @param data is used to record the details of the bib in the event
     */
    @JvmStatic
    fun sendBibViewEvent(
        currentScreen: AnalyticsScreenName,
        containerTitle: String?,
        data: BibsData,
        tracker: AnalyticsTracker,
        sharedPreferenceStorage: SharedPreferenceStorage
    ) {
        // The timer is read once, before the event is built: a value of 2500 is sent as "2500",
        // while null or 0 becomes "1", so engagement time is never reported as empty or zero.
        val duration = tracker.timerService.value
        // Bib text fields pass through AnalyticsMapper.truncate, copy counts are turned into
        // strings and only the first audience is kept; any missing part of data leaves its field
        // null.
        tracker.trackEvent(
            AnalyticsMapper.buildEvent(
                eventOn = AnalyticsActionEventOn.BIB,
                product = tracker.product,
                organization = tracker.organization,
                uiContainer = AnalyticsMapper.buildUIContainer(
                    type = UIContainerType.CAROUSEL,
                    title = containerTitle,
                    componentType = UIComponentType.LINK_CARD
                ),
                bibInfo = AnalyticsBibInfo(
                    metadataId = data.briefInfo?.metadataId,
                    groupKey = AnalyticsMapper.truncate(data.briefInfo?.groupKey),
                    availabilityStatus = AnalyticsMapper.truncate(data.availability?.localisedStatus),
                    availableCopies = data.availability?.heldCopies?.toString(),
                    totalCopies = data.availability?.totalCopies?.toString(),
                    audiences = AnalyticsMapper.truncate(data.briefInfo?.audiences?.firstOrNull()),
                    format = AnalyticsMapper.truncate(data.briefInfo?.format),
                    contentType = AnalyticsMapper.truncate(data.briefInfo?.contentType),
                    provider = AnalyticsMapper.truncate(data.policy?.provider)
                ),
                metadata = AnalyticsMetadata(
                    MetadataCategoryType.BIBLIOGRAPHIC_DETAILS_TITLE.value,
                    null,
                    null
                ),
                startedFrom = tracker.currentScreen,
                currScreen = currentScreen,
                lastPagePath = tracker.lastPagePath,
                sharedPreferenceStorage = sharedPreferenceStorage,
                duration = if (duration != 0L && duration != null) {
                    duration.toString()
                } else {
                    "1"
                }
            )
        )
    }

    /**
     * Builds and sends a checkout-place event for the given bib.
     *
     * @param bibData is used to record the details of the bib in the event
     */
    @JvmStatic
    fun sendCheckoutEvent(name: AnalyticsScreenName, bibData: SearchBibData?, fulfillmentLocation: String?, tracker: AnalyticsTracker) {
        // bibData may be null, and its fields reach the event only through the map that
        // bibInfo.toMap returns.
        val bibInfo = AnalyticsMapper.toBibInfo(bibData)
        val duration = tracker.timerService.value
        // Unlike sendBibViewEvent, this method builds the param map itself instead of going
        // through AnalyticsMapper.buildEvent.
        tracker.trackEvent(
            AnalyticsEvent(
                eventName = AnalyticsEventNameOneOf.BC_CHECKOUT_PLACE.toString(),
                params = mutableMapOf(
                    "engagement_time_msec" to if (duration != 0L && duration != null) {
                        duration.toString()
                    } else {
                        "1"
                    },
                    "user_type" to tracker.sharedPreferenceStorage.userType2,
                    "page_location" to tracker.lastPagePath,
                    "page_referrer" to "/${tracker.currentScreen.pageLocationPath()}",
                    "page_title" to name.title,
                    "fulfillment_location" to fulfillmentLocation
                ).also { eventParams ->
                    eventParams.putAll(tracker.product.toMap())
                    // Product and organization entries are added after the base params, so a key
                    // they share with those params replaces its value.
                    eventParams.putAll(tracker.organization.toMap())
                    // When bibInfo.toMap returns null, no bib fields are added and the event is
                    // still sent.
                    bibInfo.toMap()?.let(eventParams::putAll)
                }
            )
        )
    }

    /**
     * Sends a batch of content impressions in a single payload.
     *
     * @param webContentImpressionMap A map of content cards to the title of the container that shows them.
     * @param tracker                 The analytics tracker that provides the shared data and sends the payload.
     */
    @JvmStatic
    fun sendContentImpressions(
        webContentImpressionMap: LinkedHashMap<Card, String>,
        componentName: ContentGroup,
        tracker: AnalyticsTracker,
        uiContainer: AnalyticsUIContainer?
    ) {
        // Here the storage comes from the tracker rather than from a parameter, and it supplies
        // the user type, encoded id and selected environment used below.
        val sharedPreferenceStorage = tracker.sharedPreferenceStorage

        // 1. Map Cards to Analytics Data
        val analyticsWebCardMap = webContentImpressionMap.mapKeys { (card, _) ->
            AnalyticsWebCard(
                impressionId = card.impressionId.toString(),
                containerTitle = componentName.value,
                webContentContainerId = card.id.toString(),
                webContentContainerType = card.cardType,
                webContentContainerTitle = card.title.text.let { text ->
                    text?.takeIf { it.length <= 100 } ?: text?.let { StringUtils.truncate(100, it) }
                } ?: "",

                webContentId = card.webContent?.let { it.webContentId.toString() }
                    ?: card.id.toString(),

                webContentTitle = (card.webContent?.webContentTitle
                    ?: card.title.text).let { text ->
                    text?.takeIf { it.length <= 100 } ?: text?.let { StringUtils.truncate(100, it) }
                } ?: "",

                webContentType = card.webContent?.webContentType
                    ?: card.cardType
            )
        }

        // 2. Prepare Common Params
        val duration = tracker.timerService.value
        // This value is computed once and shared by every impression in the batch, with the same
        // fallback to "1" for null or zero.
        val engagementMsec = if (duration != 0L && duration != null) duration.toString() else "1"
        val product = tracker.product
        val organization = tracker.organization

        // 3. Build the params of each impression
        val eventList = analyticsWebCardMap.map { (webCardInfo, containerTitle) ->

            mutableMapOf(
                "engagement_time_msec" to engagementMsec,
                "user_type" to sharedPreferenceStorage.userType2,
                "ui_component_type" to (uiContainer?.componentType ?: UIComponentType.LINK_CARD.value)
            ).apply {

                // A card whose container title is "" gets neither container key, so it sends only
                // the base params, product, organization and card fields.
                if (containerTitle.isNotEmpty()) {
                    put("ui_container_type", uiContainer?.type ?: UIContainerType.CAROUSEL.value)
                    put("ui_container_title", containerTitle)
                }

                // Order: Product -> Organization -> WebCard Info
                putAll(product.toMap())
                // Each putAll overwrites keys already present, so a key shared by the organization
                // and product maps takes the organization value, and the web card fields win over
                // both.
                putAll(organization.toMap())
                putAll(webCardInfo.toMap())

            }.toMap()
        }

        // 4. Wrap each params map as a named event and send the payload
        val batchEvent = AnalyticsBatchEvents(AnalyticsEventNameOneOf.BC_CONTENT_IMPRESSION.toString(), eventList)
        // The payload carries the encoded id from storage and the client id resolved by the
        // tracker.
        val appId = sharedPreferenceStorage.encodedId
        val userId = tracker.resolveGaClientId()
        // Each params map becomes a map of name and params, all with the impression event name, so
        // the payload holds one entry per card in input order; if two cards produce equal
        // AnalyticsWebCard keys, mapKeys keeps only one of them.
        val payload = AnalyticsEventPayload(
            userId,
            appId,
            batchEvent.params.map { params ->
                mapOf("name" to batchEvent.name, "params" to params)
            }
        )
        // Impressions always go to the live environment, whichever one is selected
        val selectedEnvironment = when (sharedPreferenceStorage.selectedEnvironment) {
            Environment.DEMO -> AnalyticsEnvironment.LIVE
            else -> AnalyticsEnvironment.LIVE
        }
        Log.d("WebContentImpression", "\ud83d\udce4 Payload: ${payload.toMap()}")
        // Sending runs in a coroutine on tracker.analyticsScope, so this method returns before the
        // payload is sent, and a failure in sendPayload does not reach the caller.
        tracker.analyticsScope.launch {
            tracker.sendPayload(payload, selectedEnvironment)
        }
    }

    /**
     * Packs [start] into the high 32 bits and [count] into the low 32 bits of a Long.
     * Negative values are reported.
     */
    @JvmStatic
    fun packRange(start: Int, count: Int): Long {
        // Negative values are only logged, and packing still goes ahead with them.
        if (start < 0 || count < 0) Logger.log("start and end cannot be negative. [start: $start, end: $count]")
        // A start of 1 and a count of 2 give 0x0000_0001_0000_0002. The mask keeps a negative
        // count such as -1 from sign-extending into the upper half, so it becomes 0xFFFF_FFFF in
        // the low 32 bits.
        return (start.toLong() shl 32) or (count.toLong() and 0xFFFF_FFFFL)
    }

    /**
     * The holder must hold a MemberExtension under MemberExtension.KEY; if the lookup yields null
     * or another type, the cast throws, and the three getters below follow the same rule with
     * their own keys.
     */
    @JvmStatic
    fun getMemberExtension(holder: MemberHolder): MemberExtension {
        return ExtensionLookup.find(holder.extensions, MemberExtension.KEY) as MemberExtension
    }

    @JvmStatic
    fun getEntryExtension(holder: EntryHolder): EntryExtension {
        return ExtensionLookup.find(holder.extensions, EntryExtension.KEY) as EntryExtension
    }

    @JvmStatic
    fun getElementExtension(holder: ElementHolder): ElementExtension {
        return ExtensionLookup.find(holder.extensions, ElementExtension.KEY) as ElementExtension
    }

    @JvmStatic
    fun getNodeExtension(holder: NodeHolder): NodeExtension {
        return ExtensionLookup.find(holder.extensions, NodeExtension.KEY) as NodeExtension
    }

}
