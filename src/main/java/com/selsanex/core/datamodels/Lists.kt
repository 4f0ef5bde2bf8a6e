/*
 * Holds a nullable list of nullable Long items.
 */
package com.selsanex.core.datamodels

data class Lists(
    val items: List<Long?>?
)
