/*
 * Holds the ordered message ids that SystemMessageDataModel looks up in its entities.
 */
package com.selsanex.core.datamodels

data class SystemMessageListModel(
    val items: List<Long>?
)
