package com.selsanex.ui.fragments.settings.interaction.aboutthisapp;

/**
 * The fragment component injects AboutAppFragment through this.
 */
public interface AboutAppFragment_GeneratedInjector {
    void injectAboutAppFragment(AboutAppFragment fragment);
}
