/*
 * Enumerates the string keys for checkout text; each constant carries a fixed string that getValue
 * returns.
 */
package unnamed;

public enum CheckoutKey {

    CHECKOUT_GATEWAY_PREFIX("apps_checkout_"),
    CHECKOUT_SCAN_INSTRUCTIONS("start_instructions"),
    CHECKOUT_HELP_TITLE("help_introduction"),
    CHECKOUT_HELP_INSTRUCTIONS("help_instructions");

    private final String value;

    private CheckoutKey(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
