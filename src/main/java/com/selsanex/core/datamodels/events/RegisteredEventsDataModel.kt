/*
 * Turns a page of registered event ids and their entity maps into one upcoming-events dashboard
 * section. mapToData wraps a single DashboardData: each id is resolved, given its series data,
 * mapped, cut to the first three and given a branch name. isValid reports whether every id
 * resolves.
 */
package com.selsanex.core.datamodels.events

import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.Mappable
import unnamed.StringKey

data class RegisteredEventsDataModel(
    val events: MyEventsDataModel,
    val entities: EventsEntities
) : Mappable<DashboardSection> {

    private fun createMyEventsSection(): DashboardData {
        // Unknown ids are dropped; the series fields are written onto the event objects held in
        // entities.events.
        val mappedEvents = events.results.mapNotNull { entities.events[it] }.map { event ->
            event.seriesDefinition = entities.eventSeries?.get(event.seriesId)?.definition
            event.seriesRegistrationInfo = entities.eventSeries?.get(event.seriesId)?.definition?.registrationInfo

            event.mapToData().apply {
                analyticsTitleAccessibilityLabel = StringKey.REGISTERED_EVENTS_TITLE.getString()
            }
        }

        // Only the first three registered events are shown on the dashboard
        val topEvents = mappedEvents.take(3)

        topEvents.forEach { event ->
            val branchName = when {
                // Virtual events show the online label; others use the location name, then the
                // place name, else null.
                event.isVirtual == true -> StringKey.ONLINE_EVENT.getString()
                else -> event.branchId?.let { branchId ->
                    entities.locations[branchId]?.name ?: entities.places[branchId]?.name
                }
            }

            event.branchName = branchName
        }

        return DashboardData(
            null,
            list = topEvents,
            hasMore = events.pagination.count > 3,
        )
    }

    private fun createMyUpcomingEventSection() = DashboardSection(
        type = DashboardSectionType.MY_UPCOMING_EVENTS,
        title = StringKey.REGISTERED_EVENTS_TITLE.getString(),
        list = listOf(createMyEventsSection()),
        hasMore = true,
        emptyStateData = null,
        position = DashboardSectionType.MY_UPCOMING_EVENTS.ordinal,
    )

    /**
     * Empty results are valid; otherwise every id must be a key in entities.events.
     */
    override fun isValid(): Boolean =
        events.results.isEmpty() || events.results.all { it in entities.events }

    override fun mapToData() = createMyUpcomingEventSection()
}
