package com.selsanex.core.datamodels

/** The home dashboard (E8): explore carousels and their facets, events and entities. */
data class DashboardDataModel(
    val explore: Explore?,
    val exploreFilters: List<Field>?,
    val events: DashboardEvents?,
    val entities: DashboardEntities?,
)
