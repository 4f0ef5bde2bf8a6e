/*
 * Named analytics batch carrying a list of string key-value parameter maps.
 */
package com.selsanex.core.datamodels

data class AnalyticsBatchEvents(
    val name: String,
    val params: List<Map<String, String>>
)
