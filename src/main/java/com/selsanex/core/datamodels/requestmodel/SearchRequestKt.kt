/*
 * Converts search filter preferences to and from flat string maps. Each facet becomes a key
 * prefixed "f_", and its preferred identifiers are joined with "|" as the value. Parsing keeps
 * only keys with the prefix and strips it. Writing adds the prefix back unless it is already
 * there, so keys stay the same across a round trip.
 */
@file:JvmName("SearchRequestKt")

package com.selsanex.core.datamodels.requestmodel

import com.selsanex.core.datamodels.SearchFilterFieldPreference
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.google.gson.JsonObject

fun JsonObject.addProperties(map: Map<String, String>) {
    map.onEach { (key, value) -> addProperty(key, value) }
}

private const val FILTER_REQUEST_KEY_PREFIX = "f_"

private const val FILTER_REQUEST_VALUE_DELIMITER = "|"

/**
 * For example, {"f_color": "red|blue", "q": "x"} yields one field "color" with ["red", "blue"],
 * and "q" is ignored; when no key has the prefix the result is null, not an empty object.
 */
internal fun SearchFilterPreferences.Companion.from(
    searchParamsMap: Map<String, String>
): SearchFilterPreferences? {
    val filters = mutableListOf<SearchFilterFieldPreference>()

    searchParamsMap.onEach { (key, value) ->
        if (key.startsWith(FILTER_REQUEST_KEY_PREFIX)) {
            filters.add(
                SearchFilterFieldPreference(
                    fieldIdentifier = key.removePrefix(FILTER_REQUEST_KEY_PREFIX),
                    preferredFilterIdentifiers = value.split(FILTER_REQUEST_VALUE_DELIMITER)
                )
            )
        }
    }

    return if (filters.isNotEmpty()) {
        SearchFilterPreferences(filters)
    } else {
        null
    }
}

/**
 * If two fields map to the same request key, only the later field's value is kept.
 */
fun SearchFilterPreferences.toSearchParamsMap(): Map<String, String> {
    val params = mutableMapOf<String, String>()
    this.fields.onEach { filterFieldPreference ->
        params[filterFieldPreference.getRequestParameterKey()] =
            filterFieldPreference.getRequestParameterValue()
    }
    return params
}

fun SearchFilterFieldPreference.getRequestParameterKey(): String {
    return if (fieldIdentifier.startsWith(FILTER_REQUEST_KEY_PREFIX)) {
        fieldIdentifier
    } else {
        "$FILTER_REQUEST_KEY_PREFIX$fieldIdentifier"
    }
}

fun SearchFilterFieldPreference.getRequestParameterValue(): String {
    return this.preferredFilterIdentifiers.joinToString(FILTER_REQUEST_VALUE_DELIMITER)
}
