package com.selsanex.ui.fragments.settings.interaction;

/**
 * The fragment component injects SettingsWebViewFragment through this.
 */
public interface SettingsWebViewFragment_GeneratedInjector {
    void injectSettingsWebViewFragment(SettingsWebViewFragment fragment);
}
