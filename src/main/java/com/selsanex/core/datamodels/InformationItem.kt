/*
 * Pairs a required title with a url that may be null; both fields are read-only.
 */
package com.selsanex.core.datamodels

data class InformationItem(
        val title: String,
        val url : String?
)
