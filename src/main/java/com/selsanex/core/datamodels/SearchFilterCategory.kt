package com.selsanex.core.datamodels

/** The search facets, by the field id the server uses ([key]); SORT_BY holds the sort options. */
enum class SearchFilterCategory(val key: String) {
    FORMAT("FORMAT"),
    AUDIENCE("AUDIENCE"),
    LANGUAGE("PRIMARY_LANGUAGE"),
    GENRE("GENRE"),
    ON_ORDER("ON_ORDER"),
    LOCATION_AVAILABILITY("LOCATION_AVAILABILITY"),
    SORT_BY("sortBy"),
}
