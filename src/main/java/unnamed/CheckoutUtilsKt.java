/*
 * Looks up checkout values by a prefixed key, and writes a layout policy and locals into two
 * update targets.
 */
package unnamed;

import java.util.Map;

public abstract class CheckoutUtilsKt {
    public static final int INDEX = 0;

    public static final String resolveCheckoutValue(CheckoutKey key, Map map) {
        String suffix = key.getKey();
        String str = DataClassUtils.concatPair(CheckoutKey.CHECKOUT_GATEWAY_PREFIX.getKey(), suffix);
        // A null map and a missing entry both give the empty string, so callers never receive
        // null.
        String str2 = map != null ? (String) MapUtils.lookup(str, map) : null;
        if (str2 == null) {
            return "";
        }
        return str2;
    }

    public static void bindCallbacks(NodeCallbacks callbacks, UpdateTarget target, LayoutPolicy policy, UpdateTarget target2, LocalsMap locals) {
        // getClass() here serves only to throw NullPointerException when callbacks is null.
        callbacks.getClass();
        UpdaterOps.set(target, NodeCallbacks.UPDATE_POLICY, policy);
        UpdaterOps.set(target2, NodeCallbacks.UPDATE_LOCALS, locals);
    }
}
