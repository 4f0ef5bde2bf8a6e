package com.selsanex.core.datamodels

/** The patron's explore filters on the home screen. */
data class ExploreFilterPreferences(
    val audiences: List<String> = emptyList(),
    val languages: List<String> = emptyList(),
    val genres: List<String> = emptyList(),
) {
    companion object {
        /** The explore filters selected in [model]: its audience, language and genre groups. */
        fun from(model: SearchFilterDataModel): ExploreFilterPreferences {
            fun selected(category: SearchFilterCategory) =
                model.allGroups.filter { it.category == category }.flatMap { it.selectedFilterIdentifiers() }
            return ExploreFilterPreferences(
                selected(SearchFilterCategory.AUDIENCE),
                selected(SearchFilterCategory.LANGUAGE),
                selected(SearchFilterCategory.GENRE),
            )
        }
    }
}
