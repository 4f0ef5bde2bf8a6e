/*
 * Pairs a title with a SearchRequest; promptTitle equals that title unless given separately.
 */
package com.selsanex.core.datamodels

import com.selsanex.core.datamodels.requestmodel.SearchRequest

data class DashboardSearchAction(
    val title: String,
    val request: SearchRequest,
    val promptTitle: String = title,
)
