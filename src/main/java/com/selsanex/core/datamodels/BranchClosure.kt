package com.selsanex.core.datamodels

/** A closure or special-hours day of a branch: its name, its date range, and open (with the text) or closed. */
data class BranchClosure(
    val title: String,
    val date: String,
    val status: Pair<BranchStatus, String?>,
)
