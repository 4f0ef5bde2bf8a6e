package com.selsanex.ui.fragments.mainfragments.shelves;

/**
 * The fragment component injects MyShelvesFragment through this.
 */
public interface MyShelvesFragment_GeneratedInjector {
    void injectMyShelvesFragment(MyShelvesFragment fragment);
}
