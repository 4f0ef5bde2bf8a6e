/*
 * Paged list of event ids, resolved later through the EventsEntities maps.
 */
package com.selsanex.core.datamodels.events

import com.selsanex.core.datamodels.Pagination

data class MyEventsDataModel(
    val results: List<String>,
    val pagination: Pagination
)
