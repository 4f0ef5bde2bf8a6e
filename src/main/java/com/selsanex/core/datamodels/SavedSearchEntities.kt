/*
 * Maps each saved search id to its SavedSearch object.
 */
package com.selsanex.core.datamodels

data class SavedSearchEntities(val savedSearches: Map<Long, SavedSearch>)
