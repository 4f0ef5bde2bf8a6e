/*
 * Pairs a lookup with a cleanup for values of owner: a maps a string key to owner.H.r0(key), and b
 * closes the old value as an AutoCloseable.
 */
package unnamed;

public final class ResourceUseAction extends dh4 {
    public final j61 owner;

    public ResourceUseAction(j61 owner) {
        super(25);
        this.owner = owner;
    }

    @Override
    public final Object a(Object value) {
        String key = (String) value;
        return this.owner.H.r0(key);
    }

    @Override
    public final void b(Object key, Object oldValue, Object newValue) {
        try {
            // The old value must be a ge6; key and newValue are not used.
            AutoCloseable closeable = (ge6) oldValue;
            closeable.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes the checked exception from close() on without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
