/*
 * Captures the selected filter ids per category, either all empty through clear or read off a
 * filter model's groups; a category with no group gives an empty list.
 */
package com.selsanex.core.datamodels

public data class EventsFilterPreferences(
    val audiences: List<String> = emptyList(),
    val eventTypes: List<String> = emptyList(),
    val locations: List<String> = emptyList(),
    val options: List<String> = emptyList(),
) {
    public companion object {
        public fun clear(): EventsFilterPreferences = EventsFilterPreferences()

        /**
         * In the shown code, EventsFilterDataModel.from reads back only options; facet selections
         * come from the facets' own isSelected flags.
         */
        public fun from(filterDataModel: EventsFilterDataModel): EventsFilterPreferences =
            EventsFilterPreferences(
                audiences = filterDataModel.selectedFilterIdentifiers(EventsFilterCategory.AUDIENCE),
                eventTypes = filterDataModel.selectedFilterIdentifiers(EventsFilterCategory.EVENT_TYPES),
                locations = filterDataModel.selectedFilterIdentifiers(EventsFilterCategory.LOCATION),
                options = filterDataModel.selectedFilterIdentifiers(EventsFilterCategory.EVENT_OPTIONS),
            )
    }
}
