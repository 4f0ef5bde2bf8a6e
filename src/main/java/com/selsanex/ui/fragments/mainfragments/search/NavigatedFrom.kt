/*
 * Fixed set of five origin values for search navigation; each constant is a single shared enum
 * instance.
 */
package com.selsanex.ui.fragments.mainfragments.search

enum class NavigatedFrom {
    SAVED_SEARCHES,
    HOME,
    BROWSE_CATEGORIES,
    OTHER,
    SEARCH,
}
