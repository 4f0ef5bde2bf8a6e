package com.selsanex.ui.fragments.checkout;

/**
 * The fragment component injects CheckoutFragment through this.
 */
public interface CheckoutFragment_GeneratedInjector {
    void injectCheckoutFragment(CheckoutFragment fragment);
}
