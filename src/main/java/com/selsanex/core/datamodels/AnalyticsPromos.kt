/*
 * Pairs a promotion type with an impression id, neither nullable.
 */
package com.selsanex.core.datamodels

data class AnalyticsPromos(
    val promotionType: String,
    val impressionId: String,
)
