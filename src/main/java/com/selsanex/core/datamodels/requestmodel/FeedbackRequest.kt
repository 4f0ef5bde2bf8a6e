/*
 * Bundles a feedback category and comment with client details; feeling and optIn may be null.
 */
package com.selsanex.core.datamodels.requestmodel

data class FeedbackRequest(
    val category: String,
    val comment: String,
    val userAgent: String,
    val screenResolution: String,
    val viewportSize: String,
    val referer: String,
    val feeling: String?,
    val optIn: Boolean?
)
