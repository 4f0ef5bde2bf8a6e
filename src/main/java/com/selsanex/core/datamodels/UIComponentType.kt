/*
 * Names the kinds of UI component, each paired with its string form in value.
 */
package com.selsanex.core.datamodels

enum class UIComponentType(val value: String) {
    LINK_CARD("link-card"),
    LINK_BUTTON("link-button")
}
