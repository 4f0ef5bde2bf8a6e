/*
 * Property reference for KnHolder's int flags field: get boxes it as an Integer, set accepts any
 * Number.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyReference {
    public static final FlagsProperty FLAGS_PROPERTY = new FlagsProperty(KnHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    /**
     * Narrowed by intValue, so a Long of 2^32+1 stores 1.
     */
    @Override
    public final void set(Object $this$setter, Object value) {
        ((KnHolder) $this$setter).flags = ((Number) value).intValue();
    }

    @Override
    public final Object get(Object $this$getter) {
        return Integer.valueOf(((KnHolder) $this$getter).flags);
    }

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
