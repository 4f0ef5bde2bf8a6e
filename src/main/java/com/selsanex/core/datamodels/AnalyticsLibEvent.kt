/*
 * Holds eight nullable string attributes of an event for analytics. Registration capacity and
 * count are strings too.
 */
package com.selsanex.core.datamodels

data class AnalyticsLibEvent (
  val id: String?,
  val title: String?,
  val location: String?,
  val seriesTitle: String?,
  val seriesId: String?,
  val registrationType: String?,
  val registrationCapacity: String?,
  val registrationCount: String?
)
