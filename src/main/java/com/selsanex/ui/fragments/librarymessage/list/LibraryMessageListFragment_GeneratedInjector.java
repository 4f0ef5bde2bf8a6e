package com.selsanex.ui.fragments.librarymessage.list;

/**
 * The fragment component injects LibraryMessageListFragment through this.
 */
public interface LibraryMessageListFragment_GeneratedInjector {
    void injectLibraryMessageListFragment(LibraryMessageListFragment fragment);
}
