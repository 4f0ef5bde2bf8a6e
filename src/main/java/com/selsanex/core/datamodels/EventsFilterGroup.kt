/*
 * Holds one category's filters and turns a facet field into such a group, keeping only entries
 * that have a value, a known name and a positive count. Selection is stored on each filter and
 * toggled in place. selectedFilters is set once at construction, and toggleFilter does not update
 * it.
 */
package com.selsanex.core.datamodels

public data class EventsFilterGroup(
    val category: EventsFilterCategory,
    var selectedFilters: Int,
    val filters: List<EventsFilter>,
) {
    /**
     * Returns the ids of the selected filters in list order.
     */
    public fun selectedFilterIdentifiers(): List<String> =
        filters
            .mapNotNull { if (it.isSelected) it.id else null }

    public fun toggleFilter(id: String): Boolean {
        // Only the first filter with a matching id is flipped; when no filter matches, it returns
        // false and leaves the state unchanged.
        val filter = filters.firstOrNull { it.id == id }
        return if (filter != null) {
            filter.isSelected = !filter.isSelected
            true
        } else {
            false
        }
    }

    public companion object {
        public fun from(
            category: EventsFilterCategory,
            facetField: EventFacetField?,
            filterNameMap: Map<String, String?>?,
            preferredFilterIdentifiers: Set<String> = emptySet(),
        ): EventsFilterGroup? {
            val filters = facetField?.filters?.map {
                val value = it.value
                if (value != null) {
                    val name = filterNameMap?.get(value)
                    val count = it.count ?: 0
                    val isSelected = it.isSelected ?: false
                    val isPreferredLocation = preferredFilterIdentifiers.contains(value)
                    // For example, facet entries with counts 3 and 0 yield one filter. A null
                    // count counts as 0, and a value that is missing from filterNameMap or maps to
                    // null is dropped too.
                    if (name != null && count > 0) {
                        EventsFilter(
                            id = value,
                            name = name,
                            count = count,
                            isPreferredLocation = isPreferredLocation,
                            isSelected = isSelected,
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }?.filterNotNull()
            // A null facet field, a null filter list or no surviving entries yields no group,
            // which lets the data model leave out empty categories.
            return if (filters.isNullOrEmpty()) {
                null
            } else {
                EventsFilterGroup(
                    category = category,
                    selectedFilters = filters.count { it.isSelected },
                    filters = filters.toList(),
                )
            }
        }
    }
}
