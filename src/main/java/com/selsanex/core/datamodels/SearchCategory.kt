/*
 * Describes one search category: its title, target URL, how it opens and optional colors held as
 * strings.
 */
package com.selsanex.core.datamodels

data class SearchCategory(
    val title: String,
    val url: String,
    val type: CategoryType,
    val color: String?,
    val textColor: String?
)
