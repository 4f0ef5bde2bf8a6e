/*
 * Groups a list of search categories under a single section title.
 */
package com.selsanex.core.datamodels

data class SearchCategoryModel(
    val title: String,
    val categories: List<SearchCategory>
)
