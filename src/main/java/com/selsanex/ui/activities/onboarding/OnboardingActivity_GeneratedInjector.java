package com.selsanex.ui.activities.onboarding;

/**
 * The activity component injects OnboardingActivity through this.
 */
public interface OnboardingActivity_GeneratedInjector {
    void injectOnboardingActivity(OnboardingActivity activity);
}
