/*
 * Holds a single string identifier, gaId, as an immutable value.
 */
package com.selsanex.core.datamodels

data class GAModel(
    val gaId: String
)
