/*
 * Singleton ValueEncoder that rejects every value: encode always throws the error ErrorFactory
 * builds from that value.
 */
package unnamed;

public final class ErrorRethrower implements ValueEncoder
{
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        // Loading the class first requires a descriptor looked up for a FieldAnnotation built with
        // 1 and default int encoding.
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        IntEncodingMode encoding = IntEncodingMode.DEFAULT;
        Helpers.requireDescriptor(Helpers.lookup(annotationType, new FieldAnnotationImpl(1, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.createError(value);
    }
}
