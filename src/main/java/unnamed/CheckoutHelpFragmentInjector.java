package unnamed;

import com.selsanex.ui.fragments.checkout.rfidcheckout.help.CheckoutHelpFragment;

/**
 * The fragment component injects CheckoutHelpFragment through this.
 */
public interface CheckoutHelpFragmentInjector {
    void injectCheckoutHelpFragment(CheckoutHelpFragment fragment);
}
