/*
 * Pairs an optional option id with a display string key.
 */
package com.selsanex.core.datamodels

import unnamed.EventStringKey

data class EventOption(
        val id: EventOptionId?,
        val name: EventStringKey
)
