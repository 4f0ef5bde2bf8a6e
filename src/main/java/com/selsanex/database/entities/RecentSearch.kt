package com.selsanex.database.entities

/** One search the patron ran, kept on the device (table RecentSearch): its text, its type and when it ran. */
data class RecentSearch(
    @JvmField val query: String,
    @JvmField val type: String,
    @JvmField val searchedAt: Long,
)
