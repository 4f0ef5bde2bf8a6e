/*
 * Origin tags for navigation; the saved-search list passes SAVED_SEARCHES into ToSearchAction.
 */
package com.selsanex.ui.fragments.mainfragments.search.main

enum class NavigatedFrom {
    SAVED_SEARCHES,
    HOME,
    OTHER,
    SEARCH
}
