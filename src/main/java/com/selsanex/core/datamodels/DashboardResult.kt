/*
 * Carries dashboard results and paging; when Gson parses JSON, its searchParams key fills
 * searchParamsMap through SerializedName.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class DashboardResult(
        val results: List<String>?,
        val pagination: Pagination?,
        @SerializedName("searchParams")
        val searchParamsMap: Map<String, String>?)
