package com.selsanex.core.datamodels

/** One contact row of a branch's details: its heading, the value shown, and the link it opens (map, tel:, mailto:), if any. */
data class BranchContact(
    val title: String,
    val value: String,
    val linkUrl: String?,
)
