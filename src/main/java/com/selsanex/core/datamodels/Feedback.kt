package com.selsanex.core.datamodels

/** The library's feedback settings: categories and link URLs by key. */
data class Feedback(
    val categories: List<String>?,
    val links: Map<String, String?>?,
)
