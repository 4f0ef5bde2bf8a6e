/*
 * Singleton encoder that registers field annotations for tags 1, 2 and 3 once, when the class
 * loads. Its encode method never encodes; it always throws the error ErrorFactory builds from the
 * provider.
 */
package unnamed;

public final class ConfigRegistrar implements ValueEncoder {

    public static final ConfigRegistrar INSTANCE = new ConfigRegistrar();

    // Registers field annotations for tags 1, 2 and 3.
    static {
        FieldAnnotations.register(FieldAnnotations.of(FieldAnnotation.class, new Binding(1, EncodingPolicy.DEFAULT)));
        FieldAnnotations.register(FieldAnnotations.of(FieldAnnotation.class, new Binding(2, EncodingPolicy.DEFAULT)));
        FieldAnnotations.register(FieldAnnotations.of(FieldAnnotation.class, new Binding(3, EncodingPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object provider, Object option) {
        throw ErrorFactory.create(provider);
    }
}
