/*
 * Request body carrying a single integer rating.
 */
package com.selsanex.core.datamodels.requestmodel

data class RateRequest(
    val rating: Int
)
