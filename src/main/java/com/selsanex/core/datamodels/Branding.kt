/*
 * Holds two optional color strings; only disableColor can be reassigned later.
 */
package com.selsanex.core.datamodels

data class Branding(
    val primaryBrandColor: String? = null,
    var disableColor: String? = null
)
