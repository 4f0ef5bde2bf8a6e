package com.selsanex.core.datamodels

/**
 * Param values are non-null Any, so a key without a value is left out rather than stored as null.
 */
data class AnalyticsEvent(
  val name: String,
  val params:  Map<String, Any>
) {
  companion object {
    /** A sheet of actions opened (the card options, a title's actions, the search input's). */
    @JvmField
    val ACTION_SHEET_OPENED = AnalyticsEvent("action_sheet_opened", emptyMap())
  }
}
