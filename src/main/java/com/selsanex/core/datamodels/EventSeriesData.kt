/*
 * Minimal series record holding a nullable id and a definition.
 */
package com.selsanex.core.datamodels

data class EventSeriesData(
        val id: String?,
        val definition: Definition?
)
