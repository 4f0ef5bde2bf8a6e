package com.selsanex.ui.fragments.mainfragments.locations.locationdetail;

/**
 * The fragment component injects LocationDetailFragment through this.
 */
public interface LocationDetailFragment_GeneratedInjector {
    void injectLocationDetailFragment(LocationDetailFragment fragment);
}
