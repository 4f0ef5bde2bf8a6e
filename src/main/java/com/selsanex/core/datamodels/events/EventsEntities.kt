/*
 * Lookup maps keyed by id that turn event, series and branch ids into full records; the series map
 * may be null.
 */
package com.selsanex.core.datamodels.events

import com.selsanex.core.datamodels.EventEntityDataModel
import com.selsanex.core.datamodels.EventSeriesData
import com.selsanex.core.datamodels.LocationData

data class EventsEntities(
    val events: Map<String, EventEntityDataModel>,
    val eventSeries: Map<String, EventSeriesData>?,
    val locations: Map<String, LocationData>,
    val places: Map<String, LocationData>,
)
