package com.selsanex.core.datamodels

/** A title on one of the patron's shelves. */
data class ShelfItem(
    val id: Long?,
    val metadataId: String?,
    val shelf: String?,
    val privateItem: Boolean?,
    val dateAdded: String?,
)
