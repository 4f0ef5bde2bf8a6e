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
     * Counts become strings and stay null when missing; only the first audience is kept, and ids
     * are passed through untruncated.
     */
    fun toBibInfo(data: SearchBibData): AnalyticsBibInfo {
        return AnalyticsBibInfo(
            bd_id = data.briefInfo?.metadataId,
            bd_book_key = data.briefInfo?.groupKey.truncate(),
            bd_availability_status = data.availability?.localisedStatus.truncate(),
            bd_copies_available = data.availability?.heldCopies?.toString(),
            bd_copies_total = data.availability?.totalCopies?.toString(),
            bd_audience = data.briefInfo?.audiences?.firstOrNull().truncate(),
            bd_localised_format = data.briefInfo?.format.truncate(),
            bd_content_type = data.briefInfo?.contentType.truncate(),
            bd_consortium = data.policy?.provider.truncate()
        )

    }

    /**
     * Only the exact string "0" is replaced; any other engagement value is sent as given.
     */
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

        val userType = userSession.userType2

        val pageLocation = "/${currentScreenName.pageLocationPath()}"
        val pageTitle = previousScreenName.title

        // Keys are written in a fixed order and a later put overwrites an earlier one, so the
        // event-specific maps win over product, organization and container values on a shared key.
        val map = mutableMapOf<String, String?>().apply {

            put("engagement_time_msec", engagement)
            put("user_type", userType)
            put("page_location", url)
            put("page_referrer", pageLocation)
            put("page_title", pageTitle)

            putAll(product.toMap())
            putAll(organization.toMap())
            uiContainer?.toMap()?.let { putAll(it) }

            // Actions without a branch send only the shared fields.
            when (on) {
                AnalyticsActionEventOn.AC_SCREEN -> {
                    card?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.AC_CB_CAROUSEL_RECOMMMENDATIONS -> {
                    bibInfo?.toMap()?.let { putAll(it) }
                    metadata?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.AC_CB_CAROUSEL -> {
                    eventsDetails?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.AC_CB_LIST -> {
                    listCard?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.AC_CONTENT -> {
                    card?.toMap()?.let { putAll(it) }
                    contentDetails?.toMap()?.let { putAll(it) }
                }

                AnalyticsActionEventOn.AC_CB_WORK_INFO -> {
                    // This is set before bibInfo is merged, so a content_collection_type key in
                    // bibInfo's map would replace it.
                    put("content_collection_type", "shelf_for_later")
                    bibInfo?.toMap()?.let { putAll(it) }
                }

                else -> {}
            }


        }



        // Only AC_CB_WORK_INFO is reported as a collection add; every other action, including
        // those with no extra fields, is a content click.
        return when (on) {
            AnalyticsActionEventOn.AC_CB_WORK_INFO -> {
                AnalyticsEvent(
                    name = AnalyticsEventNameOneOf.BC_CONTENT_COLLECTION_ADD.toString(),
                    params = map
                )
            }

            else -> {
                AnalyticsEvent(
                    name = AnalyticsEventNameOneOf.BC_CONTENT_CLICK.toString(),
                    params = map
                )
            }
        }

    }

    fun toLibEvent(data: EventsData): AnalyticsLibEvent {
        return AnalyticsLibEvent(
            event_id = data.eventID,
            event_title = data.title.truncate(),
            event_organization_id = if (data.isVirtual == true) {
                "online"
            } else {
                data.branchId
            },
            series_title = data.seriesTitle.truncate(),
            series_id = data.seriesId,
            event_registration_type = LibEventRegistrationType.getType(
                data.seriesRegistrationProvider,
                data.seriesWaitlistEnabled ?: false
            ),
            event_registration_cap = data.seriesRegistrationCap?.toString(),
            event_registration_attendees = data.numberRegistered?.toString(),
        )
    }

    fun buildUIContainer(
        uiContainerType: UIContainerType?= null,
        uiContainerTitle: String? = null,
        uiBtnType: UIComponentType,
        uiBtnLabel: String? = null,
        uiBtnIndex: String? = null
    ): AnalyticsUIContainer {
        // Only the container title is truncated; the button label and index are passed through as
        // given.
        return AnalyticsUIContainer(
            uiContainerType?.value,
            uiContainerTitle.truncate(),
            uiBtnType.value,
            uiBtnLabel,
            uiBtnIndex
        )
    }


    private const val MAX_TEXT_LENGTH = 100
    
    /**
     * Null stays null; text of up to 100 characters is returned unchanged, and anything longer
     * goes to TextTruncation with that limit.
     */
    fun String?.truncate(): String? {
        return if (this != null && this.length <= MAX_TEXT_LENGTH) {
            this
        } else {
            this?.let { TextTruncation.truncate(MAX_TEXT_LENGTH, it) }
        }
    }

}
