/*
 * Result of creating a saved search: its id plus optional entities.
 */
package com.selsanex.core.datamodels

data class CreateSavedSearchResponse(
    val savedSearch: SavedSearchId,
    val entities: SavedSearchEntities?
)
