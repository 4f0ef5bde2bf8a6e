package com.selsanex.core.datamodels

/** A facet value the patron can select. */
class SearchFilter(
    val id: String,
    val name: String,
    val count: Int,
    val isPreferred: Boolean,
    var isSelected: Boolean,
) {
    companion object {
        /**
         * The label is the filter's display text, else the gateway message "<category>.<value>",
         * else the value itself.
         */
        fun from(
            category: SearchFilterCategory,
            fieldFilter: FieldFilter,
            preferredFilterIdentifiers: Set<String>,
            gatewayMessages: Map<String, String?>?,
        ): SearchFilter {
            val name = fieldFilter.display
                ?: gatewayMessages?.get(listOf(category.categoryName, fieldFilter.value).joinToString("."))
                ?: fieldFilter.value
            return SearchFilter(
                fieldFilter.value,
                name,
                fieldFilter.count,
                fieldFilter.value in preferredFilterIdentifiers,
                fieldFilter.applied,
            )
        }
    }
}
