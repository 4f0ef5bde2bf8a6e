/*
 * Groups a user id, a shelf item id, a shelf name and a nullable private flag into one value.
 */
package com.selsanex.core.datamodels.requestmodel

data class ShelfItemRequest(
    val userId: String,
    val shelfItemId: String,
    val shelf: String,
    val privateItem: Boolean?
)
