/*
 * Holds a card's id, type and title as non-null strings, with type left as free text rather than
 * an AnalyticsCardType.
 */
package com.selsanex.core.datamodels

data class AnalyticsCard (
  val id: String,
  val type: String,
  val title: String
)
