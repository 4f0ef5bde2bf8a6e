/*
 * Holds three optional event facet groups: branch locations, event audiences and event types.
 */
package com.selsanex.core.datamodels

data class DashboardEventFacetFields(val branchLocations: EventFacetField?,
                                     val eventAudiences: EventFacetField?,
                                     val eventTypes: EventFacetField?)
