/*
 * Request body asking for a limited number of promos.
 */
package com.selsanex.core.datamodels.requestmodel

data class PromosRequest(
    val metadataIds: List<String>,
    val query: String,
    val searchType: String = "smart",
    val limit: Int = 3
)
