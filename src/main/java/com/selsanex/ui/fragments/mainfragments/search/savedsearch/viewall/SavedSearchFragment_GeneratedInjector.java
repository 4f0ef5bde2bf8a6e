package com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall;

/**
 * The fragment component injects SavedSearchFragment through this.
 */
public interface SavedSearchFragment_GeneratedInjector {
    void injectSavedSearchFragment(SavedSearchFragment fragment);
}
