package com.selsanex.core.datamodels

/** A facility of a branch; label is filled in from the facility types. */
data class FacilityData(val typeId: String?, var label: String?, val url: String? = null)
