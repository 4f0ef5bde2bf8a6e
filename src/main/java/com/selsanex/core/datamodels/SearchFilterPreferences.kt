/*
 * Turns a category's chosen filter ids into parcelable per-field preferences. It reads them from
 * built filter groups or from explore preferences.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilterPreferences(val fields: List<SearchFilterFieldPreference>) : Parcelable {
    companion object {
        fun from(filterDataModel: SearchFilterDataModel): SearchFilterPreferences = from(filterDataModel.allGroups)

        fun from(filterGroups: List<SearchFilterGroup>): SearchFilterPreferences {
            // Sort groups and groups with nothing selected are left out. This result can therefore
            // hold an empty list, while the explore variant returns null instead.
            val fieldPreferences = filterGroups.mapNotNull { filterGroup ->
                val selectedFilterIds = filterGroup.selectedFilters().map(SearchFilter::id)
                if (filterGroup.category != SearchFilterCategory.SORT_BY && !selectedFilterIds.isNullOrEmpty()) SearchFilterFieldPreference(filterGroup.id, selectedFilterIds) else null
            }
            return SearchFilterPreferences(fieldPreferences)
        }

        fun from(exploreFilterPreferences: ExploreFilterPreferences): SearchFilterPreferences? {
            // Entries follow the fixed order audience, genre, language, and empty lists are
            // skipped.
            val fieldPreferences = listOfNotNull(
                if (!exploreFilterPreferences.audiences.isEmpty()) SearchFilterFieldPreference(
                    SearchFilterCategory.AUDIENCE.key,
                    exploreFilterPreferences.audiences
                ) else null,
                if (!exploreFilterPreferences.genres.isEmpty()) SearchFilterFieldPreference(
                    SearchFilterCategory.GENRE.key,
                    exploreFilterPreferences.genres
                ) else null,
                if (!exploreFilterPreferences.languages.isEmpty()) SearchFilterFieldPreference(
                    SearchFilterCategory.LANGUAGE.key,
                    exploreFilterPreferences.languages
                ) else null
            )
            return if (fieldPreferences.isNotEmpty()) SearchFilterPreferences(fieldPreferences) else null
        }
    }
}
