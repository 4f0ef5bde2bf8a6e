/*
 * Names the kinds of UI container, each paired with its string form in value.
 */
package com.selsanex.core.datamodels

enum class UIContainerType(val value: String) {
    CAROUSEL("carousel"),
    ITEM("item"),
    CARD("card")
}
