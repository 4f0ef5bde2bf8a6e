/*
 * Wraps one search facet's list of filters, which may be null.
 */
package com.selsanex.core.datamodels

data class EventFacetField (
        val filters: List<EventFacetFieldFilter>?
)
