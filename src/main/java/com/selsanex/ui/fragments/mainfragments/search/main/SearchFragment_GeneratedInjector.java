package com.selsanex.ui.fragments.mainfragments.search.main;

/**
 * The fragment component injects SearchFragment through this.
 */
public interface SearchFragment_GeneratedInjector {
    void injectSearchFragment(SearchFragment fragment);
}
