package unnamed;

/**
 * The fragment component injects CheckoutFinishFragment through this.
 */
public interface CheckoutFinishFragment_GeneratedInjector {
    void injectCheckoutFinishFragment(CheckoutFinishFragment fragment);
}
