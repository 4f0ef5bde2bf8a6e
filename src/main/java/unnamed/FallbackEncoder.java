/*
 * Value encoder whose encode always throws the error that ErrorFactory builds from the value;
 * loading the class also passes two Event field configs, numbered 1 and 2, to HashUtils.register.
 */
package unnamed;

public final class FallbackEncoder implements ValueEncoder {
    public static final FallbackEncoder INSTANCE;

    static {
        FallbackEncoder fallbackEncoder = new FallbackEncoder();
        INSTANCE = fallbackEncoder;
        HashUtils.register(HashUtils.createConfig(Event.class, new FieldConfig(1, EncodingPolicy.DEFAULT)));
        HashUtils.register(HashUtils.createConfig(Event.class, new FieldConfig(2, EncodingPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.createError(obj);
    }
}
