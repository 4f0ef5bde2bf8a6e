package com.selsanex.ui.activities.onboarding;

/**
 * The fragment component injects OnboardingFragment through this.
 */
public interface OnboardingFragment_GeneratedInjector {
    void injectOnboardingFragment(OnboardingFragment fragment);
}
