package com.selsanex.core.datamodels

/** The groups of the events filter. */
enum class EventsFilterCategory { LOCATION, AUDIENCE, EVENT_TYPES, EVENT_OPTIONS }
