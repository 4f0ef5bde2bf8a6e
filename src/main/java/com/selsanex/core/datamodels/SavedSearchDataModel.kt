/*
 * Validates a saved-search response and maps it into a SavedSearchModel.
 */
package com.selsanex.core.datamodels

data class SavedSearchDataModel(val savedSearches: SavedSearchItems,
                                val entities: SavedSearchEntities?) :
    Mappable<SavedSearchModel> {

    // With items present the entities must be there as well
    override fun isValid(): Boolean {
        return if (savedSearches.items.isNotEmpty()) entities != null else true
    }

    /**
     * Builds the search list from the entities map's values in reversed order, or an empty list
     * when entities are absent, and takes pagination from the items.
     */
    override fun mapToData(): SavedSearchModel {
        return SavedSearchModel(entities?.savedSearches?.values?.toList()?.reversed() ?: listOf(), savedSearches.pagination)
    }
}
