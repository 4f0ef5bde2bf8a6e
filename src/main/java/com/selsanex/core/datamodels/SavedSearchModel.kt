package com.selsanex.core.datamodels

/** One page of the patron's saved searches. */
data class SavedSearchModel(val savedSearch: List<SavedSearch>, val pagination: Pagination)
