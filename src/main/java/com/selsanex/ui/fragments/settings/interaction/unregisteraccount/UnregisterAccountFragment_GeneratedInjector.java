package com.selsanex.ui.fragments.settings.interaction.unregisteraccount;

/**
 * The fragment component injects UnregisterAccountFragment through this.
 */
public interface UnregisterAccountFragment_GeneratedInjector {
    void injectUnregisterAccountFragment(UnregisterAccountFragment fragment);
}
