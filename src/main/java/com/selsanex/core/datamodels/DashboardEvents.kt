/*
 * Bundles an events payload of facets, paging, result strings and a featured-events flag, with
 * every field nullable.
 */
package com.selsanex.core.datamodels

data class DashboardEvents(
        val facetFields: DashboardEventFacetFields?,
        val pagination: Pagination?,
        val results: List<String>?,
        val hasFeaturedEvents: Boolean?)
