package com.selsanex.ui.activities.splash;

/**
 * The activity component injects CustomInitialActivity through this.
 */
public interface CustomInitialActivity_GeneratedInjector {
    void injectCustomInitialActivity(CustomInitialActivity activity);
}
