/*
 * Pairs a card's impression and identity with its linked web content, and all eight fields are
 * non-null.
 */
package com.selsanex.core.datamodels

data class AnalyticsWebCard (
    val impressionId: String,
    val contentGroup: String,
    val cardId: String,
    val cardType: String,
    val cardTitle: String,
    val webContentId: String,
    val webContentTitle: String,
    val webContentType: String
)
