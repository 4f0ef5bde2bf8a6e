package com.selsanex.ui.fragments.settings;

/**
 * The fragment component injects SettingsFragment through this.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
