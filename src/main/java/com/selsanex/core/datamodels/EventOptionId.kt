/*
 * The two option ids an event can be filtered by.
 */
package com.selsanex.core.datamodels

enum class EventOptionId {
    FEATURED,
    CANCELLED
}
