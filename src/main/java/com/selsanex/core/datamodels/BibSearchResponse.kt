/*
 * Search answer models, read from JSON; nearly every field is nullable.
 */
package com.selsanex.core.datamodels

/** The answer to a catalogue search (E14). */
data class BibSearchResponse(
    val catalogSearchData: CatalogSearchData,
    val entities: BibEntities?,
)

data class CatalogSearchData(
    val searchType: String?,
    val query: String?,
    val scope: String?,
    val appliedSortIdentifier: String?,
    val results: List<Result?>?,
    val pagination: Pagination?,
    val fields: List<Field>?,
    val sortBys: List<SortBy?>?,
)

data class SortBy(val id: String?)

/**
 * Bibs and sites, each keyed by entity id.
 */
data class BibEntities(
    val bibs: Map<String, BibsData>?,
    val sites: Map<String, SiteData>?,
)

data class SiteData(val defaultScopeId: String?)
