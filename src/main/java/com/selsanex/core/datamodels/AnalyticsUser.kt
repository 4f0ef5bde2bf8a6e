/*
 * Holds user identity values; id and type may be null, but gaId cannot.
 */
package com.selsanex.core.datamodels

data class AnalyticsUser(
    val id: String?,
    val type: String?,
    val gaId: String
)
