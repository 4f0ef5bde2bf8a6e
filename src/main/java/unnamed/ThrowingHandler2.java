/*
 * A stateless handler whose accept always throws the error that ErrorFactory creates from its
 * first argument. Loading the class also runs HashUtils.build over FieldTag descriptors numbered 1
 * and 2 with the default number encoding.
 */
package unnamed;

public final class ThrowingHandler2 implements ObjectHandler {
    public static final ThrowingHandler2 INSTANCE =
        new ThrowingHandler2();

    @Override
    public final void accept(Object arg0, Object callback) {
        throw ErrorFactory.create(arg0);
    }

    static {
        Class<FieldTag> annotationType = FieldTag.class;

        NumberEncoding encoding = NumberEncoding.DEFAULT;

        HashUtils.build(HashUtils.withValue(annotationType, new TagDescriptor(1, encoding)));
        Class<FieldTag> annotationType1 = FieldTag.class;

        NumberEncoding encoding1 = NumberEncoding.DEFAULT;

        HashUtils.build(HashUtils.withValue(annotationType1, new TagDescriptor(2, encoding1)));
    }
}
