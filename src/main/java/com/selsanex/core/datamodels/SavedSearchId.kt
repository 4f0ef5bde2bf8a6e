/*
 * Wraps a saved search's numeric id.
 */
package com.selsanex.core.datamodels

data class SavedSearchId(val id: Long)
