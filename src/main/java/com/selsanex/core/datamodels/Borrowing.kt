package com.selsanex.core.datamodels

/** The account's borrowing summary (E7). */
data class Borrowing(val summaries: Summaries?)

data class Summaries(
    val checkedOut: CheckedOut?,
    val holds: Holds?,
    val fines: Fines?,
    val interlibraryLoans: InterlibraryLoans?,
)

data class CheckedOut(
    val total: Int?,
    val status: ItemStatus?,
    val nextDue: NextDue?,
)

/** Holds by status; totalOperative counts the ones not suspended. */
data class Holds(
    val totalOperative: Int?,
    val status: ItemStatus?,
)

data class Fines(val totalFines: Double?)
