/*
 * Holds an optional list of Long items and an optional user id.
 */
package com.selsanex.core.datamodels

data class Shelf(
        val items:List<Long>?,
        val userId:Long?
)
