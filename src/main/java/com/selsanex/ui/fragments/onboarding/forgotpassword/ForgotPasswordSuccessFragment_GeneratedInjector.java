package com.selsanex.ui.fragments.onboarding.forgotpassword;

/**
 * The fragment component injects ForgotPasswordSuccessFragment through this.
 */
public interface ForgotPasswordSuccessFragment_GeneratedInjector {
    void injectForgotPasswordSuccessFragment(ForgotPasswordSuccessFragment fragment);
}
