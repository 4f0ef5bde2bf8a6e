/*
 * Wraps a single nullable numeric library id.
 */
package com.selsanex.core.datamodels

data class Library(
        val id: Long?
)
