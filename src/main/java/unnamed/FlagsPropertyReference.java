/*
 * Exposes the int flags field of a QmHolder as one shared mutable property reference,
 * FLAGS_PROPERTY. It reads the field boxed and writes it from any Number.
 */
package unnamed;

public final class FlagsPropertyReference extends MutablePropertyRef {
    public static final FlagsPropertyReference FLAGS_PROPERTY = new FlagsPropertyReference(QmHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    /**
     * Accepts any Number and keeps only its intValue, so a Long of 4294967297 is stored as 1.
     */
    @Override
    public final void setFlags(Object obj, Object obj2) {
        ((QmHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((QmHolder) obj).flags);
    }
}
