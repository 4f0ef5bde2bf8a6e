/*
 * Holds a custom link's title and URL; either may be null.
 */
package com.selsanex.core.datamodels

data class MobileAppCustomLink(
    val title: String?,
    val url: String?
)
