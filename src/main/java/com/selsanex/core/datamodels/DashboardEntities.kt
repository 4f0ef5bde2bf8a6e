package com.selsanex.core.datamodels

/** The entities the dashboard's ids refer to. */
data class DashboardEntities(
    val locations: Map<String, LocationData?>?,
    val eventTypes: Map<String, EventTypesData>?,
    val eventAudiences: Map<String, EventTypesData>?,
)
