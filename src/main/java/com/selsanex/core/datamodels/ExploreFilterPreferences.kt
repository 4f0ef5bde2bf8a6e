package com.selsanex.core.datamodels

/** The patron's explore filters on the home screen. */
data class ExploreFilterPreferences(
    val audiences: List<String> = emptyList(),
    val languages: List<String> = emptyList(),
    val genres: List<String> = emptyList(),
)
