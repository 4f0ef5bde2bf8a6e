package com.selsanex.ui.fragments.settings.customization;

/**
 * The fragment component injects CustomizeHomeScreenFragment through this.
 */
public interface CustomizeHomeScreenFragment_GeneratedInjector {
    void injectCustomizeHomeScreenFragment(CustomizeHomeScreenFragment fragment);
}
