package com.selsanex.core.datamodels

/** A search facet: its field id and its values. */
data class Field(
    val id: String?,
    val fieldFilters: List<FieldFilter?>?,
)
