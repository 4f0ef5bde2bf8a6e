/*
 * Singleton whose class loading registers a FieldAnnotation descriptor built from value 1 and the
 * default integer encoding; its a() always throws the error ErrorFactory builds for the value.
 */
package unnamed;

public final class MessageEncoderRegistrar implements n45 {
    public static final MessageEncoderRegistrar INSTANCE = new MessageEncoderRegistrar();

    static {
        Android.register(Android.describe(FieldAnnotation.class, new FieldAnnotationValue(1, IntegerEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw ErrorFactory.errorFor(value);
    }
}
