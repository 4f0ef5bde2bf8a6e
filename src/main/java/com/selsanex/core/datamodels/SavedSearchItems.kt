/*
 * Holds an ordered list of saved search ids plus pagination data.
 */
package com.selsanex.core.datamodels

data class SavedSearchItems(val items: List<Long>,
                            val pagination: Pagination)
