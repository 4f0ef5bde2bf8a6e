package com.selsanex.ui.fragments.onboarding.forgotpassword;

/**
 * The fragment component injects ForgotPasswordFragment through this.
 */
public interface ForgotPasswordFragment_GeneratedInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment fragment);
}
