/*
 * Wraps a list of preferred location strings in a single object.
 */
package com.selsanex.core.datamodels.requestmodel

data class PreferredLocationRequest(
    val preferredLocations: List<String>
)
