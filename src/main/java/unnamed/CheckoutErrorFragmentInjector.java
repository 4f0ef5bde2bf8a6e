package unnamed;

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment;

/**
 * The fragment component injects CheckoutErrorFragment through this.
 */
public interface CheckoutErrorFragmentInjector {
    void injectCheckoutErrorFragment(CheckoutErrorFragment fragment);
}
