/*
 * Carries a single url string as an immutable data value.
 */
package com.selsanex.core.datamodels

data class GlobalTarget(
    val url: String
)
