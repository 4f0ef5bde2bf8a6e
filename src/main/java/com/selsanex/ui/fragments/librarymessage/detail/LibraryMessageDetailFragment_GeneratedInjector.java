package com.selsanex.ui.fragments.librarymessage.detail;

/**
 * The fragment component injects LibraryMessageDetailFragment through this.
 */
public interface LibraryMessageDetailFragment_GeneratedInjector {
    void injectLibraryMessageDetailFragment(LibraryMessageDetailFragment fragment);
}
