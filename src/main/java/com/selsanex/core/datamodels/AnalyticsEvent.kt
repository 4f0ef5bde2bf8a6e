package com.selsanex.core.datamodels

/**
 * Param values are non-null Any, so a key without a value is left out rather than stored as null.
 */
data class AnalyticsEvent(
  val name: String,
  val params:  Map<String, Any>
)
