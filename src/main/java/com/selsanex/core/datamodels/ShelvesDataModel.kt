package com.selsanex.core.datamodels

/** The patron's three shelves with their items (E21). */
data class ShelvesDataModel(
    val shelves: List<ShelfDataModelShelf>?,
    val entities: ShelfEntities?,
)
