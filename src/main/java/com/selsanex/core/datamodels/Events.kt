/*
 * Two nullable switches, one for events and one for my events.
 */
package com.selsanex.core.datamodels

data class Events(
        val enabled: Boolean?,
        val myEventsEnabled: Boolean?
)
