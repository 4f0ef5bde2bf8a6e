/*
 * For kind 0, returns the primary configured domain plus a trailing dot when the stored host
 * starts with that prefix; for any other kind, the secondary domain is checked the same way; with
 * no match the result is an empty string.
 */
package unnamed;

public final class HostPrefixSupplier implements ClickCallback {
    public final int kind;
    public final String value;

    public HostPrefixSupplier(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        String fallback = "";
        String match = null;
        String host = this.value;
        switch (i) {
            case 0: {
                // Example: domain "a.b" gives prefix "a.b.", so host "a.b.c" returns "a.b." and
                // host "x.y" returns "".
                String prefix = StringBuilders.build(new StringBuilder(), HostConfig.primary.domain.value, '.');
                if (StringUtils2.startsWith(host, prefix, false)) {
                    match = prefix;
                }
                return match != null ? match : fallback;
            }
            default: {
                String prefix = StringBuilders.build(new StringBuilder(), HostConfig.secondary.domain.value, '.');
                if (StringUtils2.startsWith(host, prefix, false)) {
                    match = prefix;
                }
                return match != null ? match : fallback;
            }
        }
    }
}
