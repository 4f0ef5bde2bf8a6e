package unnamed;

import com.selsanex.ui.fragments.checkout.error.RFIDCheckoutErrorFragment;

/**
 * The fragment component injects RFIDCheckoutErrorFragment through this.
 */
public interface RFIDCheckoutErrorFragmentInjector {
    void injectRFIDCheckoutErrorFragment(RFIDCheckoutErrorFragment fragment);
}
