package com.selsanex.ui.fragments.settings.interaction.version;

/**
 * The fragment component injects AppVersionFragment through this.
 */
public interface AppVersionFragment_GeneratedInjector {
    void injectAppVersionFragment(AppVersionFragment fragment);
}
