package com.selsanex.ui.activities.main;

/**
 * The activity component injects MainActivity through this.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
