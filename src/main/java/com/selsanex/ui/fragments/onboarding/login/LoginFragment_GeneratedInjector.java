package com.selsanex.ui.fragments.onboarding.login;

/**
 * The fragment component injects LoginFragment through this.
 */
public interface LoginFragment_GeneratedInjector {
    void injectLoginFragment(LoginFragment fragment);
}
