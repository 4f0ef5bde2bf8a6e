package com.selsanex.ui.fragments.mainfragments.locations;

/**
 * The fragment component injects LocationsFragment through this.
 */
public interface LocationsFragment_GeneratedInjector {
    void injectLocationsFragment(LocationsFragment fragment);
}
