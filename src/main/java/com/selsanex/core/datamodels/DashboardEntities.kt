package com.selsanex.core.datamodels

/** The entities the dashboard's ids refer to. */
data class DashboardEntities(
    val locations: Map<String, LocationData?>?,
    val eventTypes: Map<String, EventTypesData>?,
    val eventAudiences: Map<String, EventTypesData>?,
    val bibs: Map<String, BibsData>? = null,
    val events: Map<String, EventEntityDataModel>? = null,
    val places: Map<String, Place>? = null,
    val lists: Map<Long, StaffListData>? = null,
)
