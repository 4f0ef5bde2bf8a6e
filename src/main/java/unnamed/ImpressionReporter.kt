/*
 * Builds one analytics event for each card key of the impressions map and hands it to the tracker;
 * the map's String values are never read. Each event merges the engagement time, content group and
 * user type with the product, organization, optional UI container and web card maps.
 */
package unnamed

import com.selsanex.core.datamodels.AnalyticsEvent
import com.selsanex.core.datamodels.AnalyticsEventNameOneOf
import com.selsanex.core.datamodels.AnalyticsUIContainer
import com.selsanex.core.datamodels.AnalyticsWebCard
import com.selsanex.core.datamodels.ContentGroup
import com.selsanex.core.datamodels.toMap
import com.selsanex.core.datamodels.webcontent.Card

/**
 * Sends a content impression for each web content card seen, in the order they were seen, under
 * the feed's content group; a card's web content falls back to the card itself.
 */
object ImpressionReporter {
    @JvmStatic
    fun report(impressions: Map<Card, String>, group: ContentGroup, tracker: AnalyticsTracker, uiContainer: AnalyticsUIContainer?) {
        val duration = tracker.timerService.value
        // The timer value in milliseconds is sent as text, and a missing or zero timer is sent as
        // "1": 2500 gives "2500", null or 0 gives "1".
        val engagement = if (duration != null && duration != 0L) duration.toString() else "1"
        impressions.keys.forEach { card ->
            val webCard = AnalyticsWebCard(
                card.impressionId.toString(), group.value, card.id.toString(), card.cardType,
                with(AnalyticsMapper) { card.title.text.truncate() }.orEmpty(),
                card.webContent?.webContentId?.toString() ?: card.id.toString(),
                with(AnalyticsMapper) { (card.webContent?.webContentTitle ?: card.title.text).truncate() }.orEmpty(),
                card.webContent?.webContentType ?: card.cardType,
            )
            // These three entries go in first, so a same-named key in any map merged below
            // replaces them; the web card's map, merged last, wins over all.
            val params = mutableMapOf<String, Any?>(
                "engagement_time_msec" to engagement,
                "content_group" to group.value,
                "user_type" to tracker.sharedPreferenceStorage.userType.toString(),
            )
            params.putAll(tracker.product.toMap())
            params.putAll(tracker.organization.toMap())
            uiContainer?.toMap()?.let { params.putAll(it) }
            params.putAll(webCard.toMap())
            // Null values are dropped before the unchecked cast, so the event's map holds only
            // non-null values, as its Map<String, Any> type claims.
            @Suppress("UNCHECKED_CAST")
            tracker.trackEvent(AnalyticsEvent(AnalyticsEventNameOneOf.BC_CONTENT_IMPRESSION.toString(), params.filterValues { it != null } as Map<String, Any>))
        }
    }
}
