/*
 * ObjectEncoder singleton whose static block builds six field annotations, numbered 1 to 6, each
 * with default integer encoding. Each one is passed through HashUtils.freeze and then thrown away.
 * encode never writes output; it throws the exception that ErrorFactory builds from the first
 * argument, so every call to it fails.
 */
package unnamed;

public final class MetricEncoders implements ObjectEncoder {
    public static final MetricEncoders INSTANCE = new MetricEncoders();

    // Builds the field descriptors; the results are not kept.
    static {
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
        HashUtils.freeze(HashUtils.propertyMap(ProtoField.class, new ProtoFieldImpl(6, IntEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj1, Object obj2) {
        throw ErrorFactory.newException(obj1);
    }
}
