/*
 * Holds an optional category type, value and enrichment provider, all nullable.
 */
package com.selsanex.core.datamodels

data class AnalyticsMetadata(
    val categoryType: String?,
    val value: String?,
    val enrichmentProvider: String?,
)
