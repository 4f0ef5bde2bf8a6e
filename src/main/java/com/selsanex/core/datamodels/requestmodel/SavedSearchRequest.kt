/*
 * Describes a search to be saved and turns it into a JSON body with searchType, name and a "query"
 * string. That string is built like a URL query string from the query text, the search type, each
 * filter field from the filter preferences, and the sort.
 */
package com.selsanex.core.datamodels.requestmodel

import android.util.Log
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.google.gson.JsonObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

data class SavedSearchRequest(
    val name: String,
    var query: String,
    val searchType: String,
    val filterPreferences: SearchFilterPreferences? = null,
    val sort: String? = null,
) {
    /**
     * Encodes with UTF-8. If that encoding is unsupported, it logs the error and returns the raw
     * value unchanged.
     */
    private fun encode(value: String): String {
        return try {
            URLEncoder.encode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "Failed to URL-encode query param", e)
            value
        }
    }

    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("searchType", searchType)
        jsonObject.addProperty("name", name)
        val queryParts = ArrayList<String>()
        // Only the first part carries the leading "?". Joining with "&" then gives, for query "a
        // b", "?query=a+b&searchType=smart". searchType and sort are added without encoding.
        queryParts.add("?query=" + encode(query))
        queryParts.add("searchType=$searchType")
        // When filterPreferences or its fields is null, no filter parameters are added.
        filterPreferences?.fields?.forEach { filter ->
            val key = filter.getRequestParameterKey()
            val value = filter.getRequestParameterValue()
            queryParts.add("$key=${encode(value)}")
        }
        sort?.let { queryParts.add("sort=$sort") }
        val joinedQuery = queryParts.filter { it.isNotEmpty() }.joinToString("&")
        jsonObject.addProperty("query", joinedQuery)
        return jsonObject
    }

    private companion object {
        private const val TAG = "SavedSearchRequest"
    }
}
