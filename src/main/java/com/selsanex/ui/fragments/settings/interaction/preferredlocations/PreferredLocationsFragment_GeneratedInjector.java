package com.selsanex.ui.fragments.settings.interaction.preferredlocations;

/**
 * The fragment component injects PreferredLocationsFragment through this.
 */
public interface PreferredLocationsFragment_GeneratedInjector {
    void injectPreferredLocationsFragment(PreferredLocationsFragment fragment);
}
