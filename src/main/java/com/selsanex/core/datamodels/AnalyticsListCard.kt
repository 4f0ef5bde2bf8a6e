/*
 * Holds four nullable strings about a list card. Unlike in AnalyticsCard, even the id may be null.
 */
package com.selsanex.core.datamodels

data class AnalyticsListCard(
  val id: String?,
  val purpose: String?,
  val title: String?,
  val visibility: String?
)
