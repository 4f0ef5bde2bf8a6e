/*
 * Bundles a required clientId, an optional userId and a list of events, each an untyped
 * string-keyed map.
 */
package com.selsanex.core.datamodels

data class AnalyticsEventPayload (
  val clientId: String,
  val userId: String?,
  val events: List<Map<String, Any>>
)
