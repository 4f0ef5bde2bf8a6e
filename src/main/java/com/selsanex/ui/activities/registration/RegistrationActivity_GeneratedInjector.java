package com.selsanex.ui.activities.registration;

/**
 * The activity component injects RegistrationActivity through this.
 */
public interface RegistrationActivity_GeneratedInjector {
    void injectRegistrationActivity(RegistrationActivity activity);
}
