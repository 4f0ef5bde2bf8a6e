/*
 * Holds a quota type with its remaining and total counts, all nullable.
 */
package com.selsanex.core.datamodels

data class Quota(
    val type: String?,
    val remaining: Int?,
    val total: Int?
)
