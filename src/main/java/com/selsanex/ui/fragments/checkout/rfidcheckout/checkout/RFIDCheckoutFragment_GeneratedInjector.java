package com.selsanex.ui.fragments.checkout.rfidcheckout.checkout;

/**
 * The fragment component injects RFIDCheckoutFragment through this.
 */
public interface RFIDCheckoutFragment_GeneratedInjector {
    void injectRFIDCheckoutFragment(RFIDCheckoutFragment fragment);
}
