/*
 * Builds the events filter model from a dashboard response: three facet-based groups (location,
 * audience, event types) plus an event options group built from the dashboard's options and stored
 * preferences. Facet groups with no usable filters are dropped. If facets are absent or no facet
 * group survives, no model is returned at all. Selection state lives on each EventsFilter and is
 * flipped in place by toggleFilter, so counts and identifiers read afterwards reflect the toggles.
 */
package com.selsanex.core.datamodels

import unnamed.StringsDataSource
import unnamed.format

public data class EventsFilterDataModel(
    val groups: List<EventsFilterGroup>,
    val resultCount: Int,
) {
    /**
     * Counts selected filters across all groups by reading each filter's isSelected, so it follows
     * toggles; the groups' selectedFilters fields are not consulted.
     */
    public fun selectedFilterCount(): Int = groups.sumOf { it.selectedFilterIdentifiers().count() }

    /**
     * Toggles only in the first group of the given category; returns false when there is no such
     * group or the group has no filter with that id.
     */
    public fun toggleFilter(filterId: String, category: EventsFilterCategory): Boolean =
        groups.firstOrNull { it.category == category }?.toggleFilter(filterId) ?: false

    public companion object {
        public fun from(
            dashboardDataModel: DashboardDataModel,
            preferredLocationIdentifiers: Set<String>,
            eventsFilterPreferences: EventsFilterPreferences?,
            stringsDataSource: StringsDataSource?,
            localizedMessages: Map<String, String>?,
        ): EventsFilterDataModel? {

            // A missing events section or missing facets leaves groups null, which makes this
            // method return null below.
            val facetFields = dashboardDataModel.events?.facetFields
            val groups = facetFields?.let {
                mutableListOf(
                    EventsFilterGroup.from(
                        EventsFilterCategory.LOCATION,
                        it.branchLocations,
                        dashboardDataModel.entities?.locations?.mapValues { it.value?.name },
                        preferredLocationIdentifiers,
                    ),
                    EventsFilterGroup.from(
                        EventsFilterCategory.AUDIENCE,
                        it.eventAudiences,
                        dashboardDataModel.entities?.eventAudiences?.mapValues { it.value.name },
                    ),
                    EventsFilterGroup.from(
                        EventsFilterCategory.EVENT_TYPES,
                        it.eventTypes,
                        dashboardDataModel.entities?.eventTypes?.mapValues { it.value.name },
                    ),
                )
            }

            /*
            * Client needs to display filters group when we have atleast one filter per group,
            * so we need to make sure only on those filter groups are included here
            * */
            return if (groups?.filterNotNull().isNullOrEmpty()) {
                // Reached when facets are missing or all three facet groups came back null; the
                // options group is never returned on its own.
                null
            } else {
                val eventOptionsGroup = createEventOptionsGroup(
                    dashboardDataModel,
                    eventsFilterPreferences,
                    stringsDataSource,
                    localizedMessages,
                )
                // The options group is never null and is appended last, even when it has no
                // filters, after the facet groups in location, audience, event types order.
                groups?.add(eventOptionsGroup)

                // Removes the facet groups that came back null; resultCount falls back to 0 when
                // the pagination or its count is missing.
                groups?.filterNotNull()?.toList()?.let {
                    EventsFilterDataModel(
                        groups = it,
                        resultCount = dashboardDataModel.events?.pagination?.count ?: 0,
                    )
                }
            }
        }

        private fun createEventOptionsGroup(
            dashboardDataModel: DashboardDataModel,
            eventsFilterPreferences: EventsFilterPreferences?,
            stringsDataSource: StringsDataSource?,
            localizedMessages: Map<String, String>?,
        ): EventsFilterGroup {
            // Keeps only the option entries that getEventOptionFilter turns into a filter; a null
            // options value gives the group an empty filter list.
            val options = dashboardDataModel.mapToData().options?.mapNotNull { (id, eventOption) ->
                getEventOptionFilter(
                    eventsFilterPreferences,
                    stringsDataSource,
                    localizedMessages,
                    id,
                    eventOption,
                )
            }
            // selectedFilters is the size of the stored options preference list, not a count of
            // the built filters' isSelected flags.
            val eventOptionsGroup = EventsFilterGroup(
                category = EventsFilterCategory.EVENT_OPTIONS,
                selectedFilters = eventsFilterPreferences?.options?.size ?: 0,
                filters = options ?: emptyList(),
            )

            return eventOptionsGroup
        }

        private fun getEventOptionFilter(
            eventsFilterPreferences: EventsFilterPreferences?,
            stringsDataSource: StringsDataSource?,
            localizedMessages: Map<String, String>?,
            id: String,
            eventOption: EventOption,
        ): EventsFilter? {
            // The cancelled label is lowercased while the featured label is used as given; a
            // missing message becomes an empty option argument.
            val cancelledEventFilterName = localizedMessages?.get("cancelled")?.lowercase()
            val featuredEventFilterName = localizedMessages?.get("featured")
            // Selection is matched on the entry id passed in, not on eventOption.id; with no
            // preferences nothing is selected.
            val isEventOptionSelected = eventsFilterPreferences?.options?.contains(id) == true
            // Only CANCELLED and FEATURED produce filters; any other option id yields null, and
            // the caller's mapNotNull drops it.
            return when (eventOption.id) {
                EventOptionId.CANCELLED -> createEventFilter(
                    stringsDataSource = stringsDataSource,
                    id = id,
                    eventOption = eventOption,
                    localizedString = cancelledEventFilterName ?: "",
                    isSelected = isEventOptionSelected,
                )
                EventOptionId.FEATURED -> createEventFilter(
                    stringsDataSource = stringsDataSource,
                    id = id,
                    eventOption = eventOption,
                    localizedString = featuredEventFilterName ?: "",
                    isSelected = isEventOptionSelected,
                )
                else -> null
            }
        }

        private fun createEventFilter(
            stringsDataSource: StringsDataSource?,
            id: String,
            eventOption: EventOption,
            localizedString: String,
            isSelected: Boolean = false,
        ): EventsFilter {
            // The display name is the template under eventOption.name.key with the localized label
            // substituted as option; with no strings data source the name ends up empty.
            val name = stringsDataSource?.format(
                key = eventOption.name.key,
                arguments = mapOf(
                    "option" to localizedString,
                ),
            )
            // Option filters carry no facet count and are never marked as preferred locations.
            return EventsFilter(
                id = id,
                name = name ?: "",
                count = 0,
                isPreferredLocation = false,
                isSelected = isSelected,
            )
        }
    }
}
