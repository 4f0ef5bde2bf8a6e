package com.selsanex.core.datamodels

/** The stored feedback's id. */
data class FeedbackResponse(val id: Long?)
