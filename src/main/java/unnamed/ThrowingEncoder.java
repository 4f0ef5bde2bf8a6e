/*
 * Value encoder whose encode throws, in every case, the error ErrorFactory creates for the value;
 * class loading hands two Event field configs, numbered 1 and 2, to HashUtils.register.
 */
package unnamed;

public final class ThrowingEncoder implements ValueEncoder {
    public static final ThrowingEncoder INSTANCE;

    static {
        ThrowingEncoder throwingEncoder = new ThrowingEncoder();
        INSTANCE = throwingEncoder;
        HashUtils.register(HashUtils.createConfig(Event.class, new FieldConfig(1, EncodingPolicy.DEFAULT)));
        HashUtils.register(HashUtils.createConfig(Event.class, new FieldConfig(2, EncodingPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.createError(obj);
    }
}
