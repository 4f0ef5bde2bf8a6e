package com.selsanex.core.datamodels

/** The patron's shelf entries for some titles (E22, E23): ids, and the items by user id and item id. */
data class ShelfItemsDataModel(
    val shelves: ShelfIds?,
    val entities: ShelfEntities?,
)

data class ShelfIds(val userId: Long?, val ids: List<Long>?)

data class ShelfEntities(
    val shelves: Map<String, Map<String, ShelfItem>>?,
    val bibs: Map<String, BibsData>?,
)
