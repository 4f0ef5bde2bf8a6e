package com.selsanex.core.datamodels

/** An events filter value the patron can select. */
data class EventsFilter(
    val id: String,
    val name: String,
    val count: Int,
    val isPreferredLocation: Boolean,
    var isSelected: Boolean,
)
