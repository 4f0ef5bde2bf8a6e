package com.selsanex.ui.fragments.onboarding.nolibrarycard;

/**
 * The fragment component injects NoLibraryCardFragment through this.
 */
public interface NoLibraryCardFragment_GeneratedInjector {
    void injectNoLibraryCardFragment(NoLibraryCardFragment fragment);
}
