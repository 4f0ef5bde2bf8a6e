/*
 * Pairs a product id with its version, both required non-null strings.
 */
package com.selsanex.core.datamodels

data class AnalyticsProduct(
    val id: String,
    val version: String,
)
