package com.selsanex.core.datamodels

/** What a home section shows when it has nothing: a title and a message. */
data class EmptyStateData(
    val title: String,
    val message: String,
) {
    /** The message, as home's section rows read it. */
    val subTitle: String get() = message
}
