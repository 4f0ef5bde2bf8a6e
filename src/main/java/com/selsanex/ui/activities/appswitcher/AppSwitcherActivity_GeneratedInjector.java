package com.selsanex.ui.activities.appswitcher;

/**
 * The activity component injects AppSwitcherActivity through this.
 */
public interface AppSwitcherActivity_GeneratedInjector {
    void injectAppSwitcherActivity(AppSwitcherActivity activity);
}
