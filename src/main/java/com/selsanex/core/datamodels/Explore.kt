package com.selsanex.core.datamodels

/** The home screen's explore carousels. */
data class Explore(
    val books: DashboardResult?,
    val audiobooks: DashboardResult?,
    val movies: DashboardResult?,
)
