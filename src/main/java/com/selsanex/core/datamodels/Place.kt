package com.selsanex.core.datamodels

/**
 * A class that represents a Place.
 */
data class Place(
        val name: String?
)
