package com.selsanex.core.datamodels

/** One value of a facet (or a sort option): how many results have it and whether it is applied. */
data class FieldFilter(
    val applied: Boolean,
    val count: Int,
    val groupIds: List<String?>?,
    val display: String?,
    val value: String,
)
