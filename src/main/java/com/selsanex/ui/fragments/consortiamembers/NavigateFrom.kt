/*
 * Three fixed origin values; their ordinals follow declaration order, with SETTINGS at 0.
 */
package com.selsanex.ui.fragments.consortiamembers

enum class NavigateFrom {
    SETTINGS,
    HOME,
    ONBOARDING,
}
