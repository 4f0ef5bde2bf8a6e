package com.selsanex.core.datamodels

import unnamed.StringsDataSource

/**
 * Creates a filter model from the given data which can be used to handle and update filters.
 *
 * @property allGroups List of all the groups of filters that can be shown.
 * @property resultCount Amount of search results in total.
 */
data class SearchFilterDataModel(val allGroups: List<SearchFilterGroup>, val resultCount: Int) {
    /**
     * List of groups that should be hidden from the filter screen. These filters will not be shown
     * to the user.
     */
    val hiddenGroups: List<SearchFilterGroup>
        get() = allGroups.filter { it.category.isHidden }

    /** List of groups that will be shown in the filter screen. */
    val visibleGroups: List<SearchFilterGroup>
        get() = allGroups.filter { !it.category.isHidden }

    /** Returns a list containing a list of all the selected filters for each [visibleGroups]. */
    fun selectedVisibleFilter(): List<List<SearchFilter>> =
        visibleGroups.map { it.selectedFilters() }

    /** Amount of visible filters currently selected. */
    fun selectedVisibleFilterCount(): Int = visibleGroups.sumOf { it.selectedFilters().count() }

    /**
     * Toggles a filter for the given [filterId] and [category].
     * Returns a boolean value to indicate whether toggling was successful or not.
     */
    fun toggleFilter(filterId: String, category: SearchFilterCategory): Boolean {
        // Only the first group with this category is used; if none matches, the toggle reports
        // false and nothing changes.
        val filterGroup = allGroups.firstOrNull { it.category == category }

        return filterGroup?.toggleFilter(filterId) ?: false
    }

    companion object {
        /**
         * Creates a filter model from the explore filters of the given [DashboardDataModel].
         */
        fun from(
            dashboardDataModel: DashboardDataModel,
            gatewayMessages: Map<String, String?>? = null,
            stringsDataSource: StringsDataSource? = null,
        ): SearchFilterDataModel? {
            fun SearchFilterCategory.findField(): Field? =
                dashboardDataModel.exploreFilters?.find { it.id == this.key }

            // A missing count counts as zero, so books 10, audiobooks 5 and no movies gives 15.
            val totalResultCount = (dashboardDataModel.explore?.books?.pagination?.count ?: 0) +
                (dashboardDataModel.explore?.audiobooks?.pagination?.count ?: 0) +
                (dashboardDataModel.explore?.movies?.pagination?.count ?: 0)

            val allGroups = mutableListOf<SearchFilterGroup>()
            // Groups follow the declaration order of the categories, and a category with no
            // matching explore field is skipped.
            SearchFilterCategory.entries.forEach { category ->
                val fieldFilters = category.findField()?.fieldFilters

                // Only the audience, language and genre groups are kept for the dashboard,
                // whatever other fields are present.
                SearchFilterGroup.from(
                    category,
                    fieldFilters = fieldFilters ?: return@forEach,
                    preferredFilterIdentifiers = emptySet(),
                    gatewayMessages = gatewayMessages,
                    stringsDataSource = stringsDataSource,
                )?.takeIf { group ->
                    group.category == SearchFilterCategory.AUDIENCE ||
                        group.category == SearchFilterCategory.LANGUAGE ||
                        group.category == SearchFilterCategory.GENRE
                }?.run(allGroups::add)
            }

            // Returns null when no field produced a kept group.
            return if (allGroups.isEmpty()) {
                null
            } else {
                SearchFilterDataModel(allGroups = allGroups, resultCount = totalResultCount)
            }
        }

        fun from(
            searchResults: SearchResults,
            preferredLocationIdentifiers: Set<String> = emptySet(),
            gatewayMessages: Map<String, String?>? = null,
            stringsDataSource: StringsDataSource? = null,
        ): SearchFilterDataModel? {
            // Zero when the results carry no pagination.
            val totalResultCount = searchResults.pagination?.count ?: 0

            // The sort group is always appended after the field groups.
            @Suppress("UNCHECKED_CAST")
            val allGroups = (buildList {
                // Field groups follow the declaration order of the categories; a category with no
                // matching field is skipped.
                SearchFilterCategory.entries.forEach { category ->
                    SearchFilterGroup.from(
                        category,
                        fieldFilters = category.findField(searchResults)?.fieldFilters ?: return@forEach,
                        preferredFilterIdentifiers = preferredLocationIdentifiers.takeIf {
                            // Preferred locations go only to the location availability group;
                            // every other category gets an empty set.
                            category == SearchFilterCategory.LOCATION_AVAILABILITY
                        } ?: emptySet(),
                        gatewayMessages = gatewayMessages,
                        stringsDataSource = stringsDataSource,
                    )?.run(this::add)
                }
            } + SearchFilterGroup.from(
                SearchFilterCategory.SORT_BY,
                fieldFilters = searchResults.sortBys ?: emptyList(),
                preferredFilterIdentifiers = emptySet(),
                gatewayMessages = gatewayMessages,
                stringsDataSource = stringsDataSource,
            )) as List<SearchFilterGroup>

            return if (allGroups.isEmpty()) {
                null
            } else {
                SearchFilterDataModel(allGroups = allGroups, resultCount = totalResultCount)
            }
        }

        /**
         * Null entries in the fields never match a category.
         */
        private fun SearchFilterCategory.findField(searchResults: SearchResults): Field? =
            searchResults.fields.find { it?.id == this.key }
    }
}
