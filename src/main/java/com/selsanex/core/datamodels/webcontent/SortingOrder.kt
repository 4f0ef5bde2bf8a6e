/*
 * Pairs each sorting choice with the lowercase string value it carries.
 */
package com.selsanex.core.datamodels.webcontent

enum class SortingOrder(val value: String) {
    RECENT("recent"),
    FEATURED("featured")
}
