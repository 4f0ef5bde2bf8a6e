/*
 * Lookup maps: bibs by metadata id, and shelf items by shelf id, then by item id.
 */
package com.selsanex.core.datamodels

data class AccountDashboardEntities(
    val bibs: Map<String, BibsData>,
    val shelves: Map<Long, Map<Long, ShelfItem>?>?,
)
