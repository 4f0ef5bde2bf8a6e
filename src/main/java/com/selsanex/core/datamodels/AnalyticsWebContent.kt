/*
 * Describes web content by id, title and type, and impressionId defaults to null.
 */
package com.selsanex.core.datamodels

data class AnalyticsWebContent(
    val id: String,
    val title: String,
    val type: String,
    val impressionId: String? = null
)
