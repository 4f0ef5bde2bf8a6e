/*
 * Models one category of search filters as a group, either flat or split into named subgroups, and
 * builds it from raw field filters. The companion's from() picks the shape from the category,
 * resolves a display name and counts applied field filters. filtersFrom() and subgroupsFrom() turn
 * each FieldFilter into a SearchFilter. The filter() accessors and toggleFilter() then read and
 * change the isSelected flags on those filters.
 */
package com.selsanex.core.datamodels

import unnamed.StringsDataSource

sealed class SearchFilterGroup(
    val id: String,
    val name: String,
    val category: SearchFilterCategory,
    val totalApplied: Int
) {
    class NestedGroup(
        id: String,
        name: String,
        category: SearchFilterCategory,
        totalApplied: Int,
        val subgroups: List<FlattenedGroup>
    ) : SearchFilterGroup(id, name, category, totalApplied)

    class FlattenedGroup(
        id: String,
        name: String,
        category: SearchFilterCategory,
        totalApplied: Int,
        val filters: List<SearchFilter>
    ) : SearchFilterGroup(id, name, category, totalApplied)

    /**
     * For a NestedGroup the subgroup lists are joined in subgroup order, so a filter placed in two
     * subgroups appears twice.
     */
    fun filters(): List<SearchFilter> = when (this) {
        is FlattenedGroup -> filters
        is NestedGroup -> subgroups.flatMap { it.filters }
    }

    fun selectedFilterIdentifiers(): List<String> = filters().mapNotNull {
        if (it.isSelected) it.id else null
    }

    fun selectedFilters(): List<SearchFilter> = filters().filter { it.isSelected }

    /**
     * Returns whether the toggle applied: always true for SORT_BY, otherwise true only when a
     * filter with this id exists.
     */
    fun toggleFilter(id: String): Boolean {
        // Sort options act as a single choice: with a, b, c and b selected, toggling "c" leaves
        // only c selected, and an unknown id clears every option.
        if (category == SearchFilterCategory.SORT_BY) {
            filters().forEach {
                it.isSelected = (it.id == id)
            }
            return true
        } else {
            // Other categories allow several selections, so only the first filter with a matching
            // id flips its own flag.
            val filter = filters().firstOrNull { it.id == id }
            filter?.let {
                it.isSelected = !it.isSelected
            }
            return filter != null
        }
    }

    companion object {
        private fun filtersFrom(
            category: SearchFilterCategory,
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            gatewayMessages: Map<String, String?>?
        ): List<SearchFilter> = fieldFilters.mapNotNull { fieldFilter ->
            fieldFilter?.run {
                SearchFilter.from(category, this, preferredFilterIdentifiers, gatewayMessages = gatewayMessages)
            }
        }

        // Key is "<category prefix>.<subgroup id>", or null when the category has no subgroup prefix
        private fun getSubgroupLocalizationKey(category: SearchFilterCategory, subgroupId: String): String? {
            val prefix = category.subgroupLocalizationKeyPrefix ?: return null
            return "$prefix.$subgroupId"
        }

        private fun subgroupsFrom(
            category: SearchFilterCategory,
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            gatewayMessages: Map<String, String?>?
        ): List<FlattenedGroup> {
            // A filter listed under several group ids is added as the same instance to each list,
            // so selecting it in one subgroup shows it selected in all of them.
            val subgroupedFilters = mutableMapOf<String, MutableList<SearchFilter>>()
            fieldFilters.forEach { fieldFilter ->
                val filter = fieldFilter?.run {
                    SearchFilter.from(category, this, preferredFilterIdentifiers, gatewayMessages = gatewayMessages)
                }
                if (filter != null) {
                    // Field filters with no group ids, and null group ids, place the filter in no
                    // subgroup.
                    fieldFilter.groupIds?.forEach { groupId ->
                        if (groupId != null) {
                            subgroupedFilters.getOrPut(groupId) {
                                mutableListOf()
                            }.add(filter)
                        }
                    }
                }
            }
            // Falls back to the raw subgroup id when the category has no prefix, the message map
            // is absent or the message is missing or null.
            fun getSubgroupName(subgroupId: String): String = getSubgroupLocalizationKey(category, subgroupId)?.let { localizationKey ->
                gatewayMessages?.get(localizationKey)
            } ?: subgroupId

            // Output order follows category.availableSubgroups. Ids not in that list are dropped,
            // as are subgroups that received no filters.
            return category.availableSubgroups.mapNotNull { subgroupId ->
                val subgroupFilters = subgroupedFilters[subgroupId]
                val group = if (subgroupFilters?.isNotEmpty() == true) FlattenedGroup(
                    subgroupId,
                    getSubgroupName(subgroupId),
                    category,
                    0,
                    subgroupFilters
                ) else null
                group
            }
        }

        fun from(
            category: SearchFilterCategory,
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            gatewayMessages: Map<String, String?>?,
            stringsDataSource: StringsDataSource?
        ): SearchFilterGroup {
            val id = category.key
            val groupLocalizationKey = category.groupLocalizationKey
            // With no message map the name is null and becomes "" below. A key that maps to null
            // also yields "", because getOrDefault falls back to the id only when the key is
            // absent.
            val name = if (category != SearchFilterCategory.SORT_BY) {
                gatewayMessages?.getOrDefault(groupLocalizationKey, id)
            } else {
                stringsDataSource?.getString(SearchFilterCategory.SORT_BY.key)
            }

            // Counts field filters whose applied flag is true, with null entries and null flags
            // not counted.
            val totalApplied =
                if (fieldFilters.isEmpty()) 0 else fieldFilters.count { fieldFilter -> fieldFilter?.applied == true }

            return if (category.hasSubgroups) {
                val subgroups = subgroupsFrom(category, fieldFilters, preferredFilterIdentifiers, gatewayMessages)
                NestedGroup(id, name.orEmpty(), category, totalApplied, subgroups)
            } else {
                val filters = filtersFrom(category, fieldFilters, preferredFilterIdentifiers, gatewayMessages)
                FlattenedGroup(id, name.orEmpty(), category, totalApplied, filters)
            }
        }
    }
}
