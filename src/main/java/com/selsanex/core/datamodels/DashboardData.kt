package com.selsanex.core.datamodels

/**
 * One row of a home section: its subsection title, the cards it shows, whether "view all" has
 * more, how many event filters are on, and the search a "view all" runs.
 */
data class DashboardData(
    var subsection: String? = null,
    val list: List<Any?> = listOf(),
    val hasMore: Boolean = false,
    val filterCount: Int? = null,
    val searchAction: DashboardSearchAction? = null,
)
