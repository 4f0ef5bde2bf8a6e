/*
 * ObjectEncoder singleton whose static block builds three field annotations, numbered 1 to 3 with
 * default integer encoding, without keeping them. Its encode writes nothing and throws the
 * exception that ErrorFactory builds from the first argument.
 */
package unnamed;

public final class EventEncoders implements ObjectEncoder {
    public static final EventEncoders INSTANCE = new EventEncoders();

    // Builds the field descriptors; the results are not kept.
    static {
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj1, Object obj2) {
        throw ErrorFactory.newException(obj1);
    }
}
