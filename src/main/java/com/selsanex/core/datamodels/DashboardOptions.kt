package com.selsanex.core.datamodels

/** The event options the dashboard offers, by option id ("FEATURED", "CANCELLED"). */
data class DashboardOptions(val options: Map<String, EventOption>?)
