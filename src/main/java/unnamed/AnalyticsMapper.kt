/*
 * Maps app data into the flat analytics payloads sent as events. Three builders each turn raw
 * search, event or UI data into one typed piece, shortening free text with truncate. buildEvent
 * then merges fixed page and session fields, the product, the organization, an optional container
 * and whichever pieces suit the action into one string map. The action also picks the event name,
 * so pieces are built first and passed to buildEvent.
 */
package unnamed

import com.selsanex.core.datamodels.AnalyticsActionEventOn
import com.selsanex.core.datamodels.AnalyticsBibInfo
import com.selsanex.core.datamodels.AnalyticsCard
import com.selsanex.core.datamodels.AnalyticsEvent
import com.selsanex.core.datamodels.AnalyticsEventNameOneOf
import com.selsanex.core.datamodels.AnalyticsLibEvent
import com.selsanex.core.datamodels.AnalyticsListCard
import com.selsanex.core.datamodels.AnalyticsMetadata
import com.selsanex.core.datamodels.AnalyticsOrganization
import com.selsanex.core.datamodels.AnalyticsProduct
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsUIContainer
import com.selsanex.core.datamodels.AnalyticsWebContent
import com.selsanex.core.datamodels.EventsData
import com.selsanex.core.datamodels.LibEventRegistrationType
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.UIComponentType
import com.selsanex.core.datamodels.UIContainerType
import com.selsanex.core.datamodels.toMap

object AnalyticsMapper {


    /**
     * Any null parent (briefInfo, availability, policy) leaves its fields null. Only the first
     * audience is kept, so an empty list gives null. Counts become strings, e.g. 3 held copies
     * gives "3". Free text is truncated, while metadataId is passed unchanged.
     */
    fun toBibInfo(data: SearchBibData): AnalyticsBibInfo {
        return AnalyticsBibInfo(
            metadataId = data.briefInfo?.metadataId,
            groupKey = data.briefInfo?.groupKey.truncate(),
            availabilityStatus = data.availability?.localisedStatus.truncate(),
            holdCount = data.availability?.heldCopies?.toString(),
            totalItemCount = data.availability?.totalCopies?.toString(),
            audience = data.briefInfo?.audiences?.firstOrNull().truncate(),
            format = data.briefInfo?.format.truncate(),
            fictionType = data.briefInfo?.contentType.truncate(),
            fulfilmentProvider = data.policy?.provider.truncate()
        )

    }

    fun buildEvent(
        on: AnalyticsActionEventOn,
        product: AnalyticsProduct,
        organization: AnalyticsOrganization,
        uiContainer: AnalyticsUIContainer?= null,
        bibInfo: AnalyticsBibInfo? = null,
        eventsDetails: AnalyticsLibEvent? = null,
        listCard: AnalyticsListCard?= null,
        card: AnalyticsCard?= null,
        contentDetails: AnalyticsWebContent? = null,
        metadata: AnalyticsMetadata? = null,
        currentScreenName: AnalyticsScreenName,
        previousScreenName: AnalyticsScreenName,
        url: String,
        userSession: SharedPreferenceStorage,
        engagementTimeMsec: String,
    ): AnalyticsEvent {
        // A zero engagement time is reported as 1
        val engagement = if (engagementTimeMsec == "0") "1" else engagementTimeMsec

        val userType = userSession.userType

        // The string template adds a leading slash, so a path of "search" gives "/search".
        val pageLocation = "/${currentScreenName.pageLocationPath()}"
        val pageTitle = previousScreenName.title

        val map = mutableMapOf<String, String?>().apply {

            put("engagement_time_msec", engagement)
            put("user_type", userType)
            put("page_location", url)
            put("page_referrer", pageLocation)
            put("page_title", pageTitle)

            // Later puts replace earlier values with the same key. Any matching keys in these maps
            // and in the action-specific maps below override the five base entries.
            putAll(product.toMap())
            putAll(organization.toMap())
            uiContainer?.toMap()?.let { putAll(it) }

            // Each action reads only its own optional arguments, so others are ignored. For
            // example, a card passed with BIB is dropped, and a null argument adds nothing.
            when (on) {
                AnalyticsActionEventOn.IMAGE -> {
                    card?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.BIB -> {
                    bibInfo?.toMap()?.let { putAll(it) }
                    metadata?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.EVENT -> {
                    eventsDetails?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.LIST -> {
                    listCard?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.WEB_CONTENT -> {
                    card?.toMap()?.let { putAll(it) }
                    contentDetails?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.FOR_LATER_SAVE -> {
                    // This is put before the bib fields, so a bibInfo map holding the same key
                    // would replace it.
                    put("content_collection_type", "shelf_for_later")
                    bibInfo?.toMap()?.let { putAll(it) }
                }

                else -> {}
            }


        }



        // Only FOR_LATER_SAVE is reported as a collection add; every other action, including
        // those with no extra fields, is a content click.
        @Suppress("UNCHECKED_CAST")
        return when (on) {
            AnalyticsActionEventOn.FOR_LATER_SAVE -> {
                AnalyticsEvent(
                    name = AnalyticsEventNameOneOf.BC_CONTENT_COLLECTION_ADD.toString(),
                    params = map as Map<String, Any>
                )
            }

            else -> {
                AnalyticsEvent(
                    name = AnalyticsEventNameOneOf.BC_CONTENT_CLICK.toString(),
                    params = map as Map<String, Any>
                )
            }
        }

    }

    /**
     * Title and series title are truncated, and ids and counts are passed as given. Counts become
     * strings, or null when absent.
     */
    fun toLibEvent(data: EventsData): AnalyticsLibEvent {
        return AnalyticsLibEvent(
            id = data.eventID,
            title = data.title.truncate(),
            location = if (data.isVirtual == true) {
                "online"
            } else {
                // Used when isVirtual is false or null, so a null flag counts as in person.
                data.branchId
            },
            seriesTitle = data.seriesTitle.truncate(),
            seriesId = data.seriesId,
            registrationType = LibEventRegistrationType.getType(
                data.seriesRegistrationProvider,
                data.seriesWaitlistEnabled ?: false
            ),
            registrationCapacity = data.seriesRegistrationCap?.toString(),
            registrationCount = data.numberRegistered?.toString(),
        )
    }

    /**
     * Only the title is truncated. The button label and index pass through as given, and the two
     * enums are reduced to their value.
     */
    fun buildUIContainer(
        uiContainerType: UIContainerType?= null,
        uiContainerTitle: String? = null,
        uiBtnType: UIComponentType,
        uiBtnLabel: String? = null,
        uiBtnIndex: String? = null
    ): AnalyticsUIContainer {
        return AnalyticsUIContainer(
            uiContainerType?.value,
            uiContainerTitle.truncate(),
            uiBtnType.value,
            uiBtnLabel,
            uiBtnIndex
        )
    }


    /**
     * This limit is shared by every field that goes through truncate below.
     */
    private const val MAX_TEXT_LENGTH = 100
    
    /**
     * Null stays null; text of up to 100 characters is returned unchanged, and anything longer
     * is cut to its first 100 characters.
     */
    fun String?.truncate(): String? {
        return if (this != null && this.length <= MAX_TEXT_LENGTH) {
            this
        } else {
            this?.take(MAX_TEXT_LENGTH)
        }
    }

}
