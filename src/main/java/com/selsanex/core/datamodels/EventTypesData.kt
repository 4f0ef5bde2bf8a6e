/*
 * Event type record with a nullable id, an image id and a name.
 */
package com.selsanex.core.datamodels

data class EventTypesData(
        val id: String?,
        val imageId: String?,
        val name: String?
)
