package com.selsanex.core.datamodels.requestmodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.core.net.toUri
import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import unnamed.queryMap

/**
 * Represents a request to get search results.
 *
 * @property searchType The type of search
 * @property query The query to search for
 * @property page Which page of the results
 * @property sort The sort order of the results
 * @property filterPreferences Zero or more preferred filter identifiers for each search facet
 * @property view The view in which the search results are returned
 * @property savedSearchId The id of the saved search (if available)
 */
@Parcelize
data class SearchRequest(
    val searchType: String,
    val query: String,
    val page: Int = 1,
    val sort: String? = null,
    val filterPreferences: SearchFilterPreferences? = null,
    val view: String = "grouped",
    val savedSearchId: Long? = null
) : Parcelable {

    fun toJsonObject() = JsonObject().apply {
        addProperty("searchType", searchType)
        addProperty("query", query)
        addProperty("page", page)
        addProperty("view", view)

        sort?.let { addProperty("sort", it) }

        // Filters become top-level "f_<field>" keys, which cannot collide with the fixed keys
        // above.
        filterPreferences?.let { addProperties(it.toSearchParamsMap()) }
    }

    companion object {

        fun from(savedSearch: SavedSearch): SearchRequest {
            // A saved query is only a path and query string, so a host is added for the URI to
            // parse; the host itself is never read.
            val uri = "https://selsanex.com${savedSearch.query}".toUri()
            return createRequestFromUri(uri, savedSearch.id)
        }

        fun from(searchParamsMap: Map<String, String>): SearchRequest {
            val searchType = searchParamsMap["searchType"] ?: "smart"
            val query = searchParamsMap["query"] ?: ""
            val filterPreferences = SearchFilterPreferences.from(searchParamsMap)
            val sort = searchParamsMap["sort"]
            val view = searchParamsMap["view"] ?: "grouped"

            // Page is never read from the map, so it is always 1.
            return SearchRequest(searchType, query, sort = sort, filterPreferences = filterPreferences, view = view)
        }

        private fun createRequestFromUri(uri: Uri, savedSearchId: Long? = null): SearchRequest {
            val queryMap = uri.queryMap()
            // Tries "query", then "q", then "name", and uses an empty string if none is present.
            val query = queryMap["query"] ?: queryMap["q"] ?: queryMap["name"] ?: ""
            val searchType = queryMap["searchType"] ?: "smart"
            val sort = queryMap["sort"]
            // Page and view are not taken from the URI, so they stay at 1 and "grouped".
            val filterPreferences = SearchFilterPreferences.from(uri.queryMap())

            return SearchRequest(searchType, query, sort = sort, filterPreferences = filterPreferences, savedSearchId = savedSearchId)
        }
    }
}
