/*
 * Shared stateless sink: loading the class registers field options, and accept never returns
 * normally, throwing the error ErrorFactory creates from its first argument.
 */
package unnamed;

public final class ThrowingSerializerRegistry implements ObjectSink {
    public static final ThrowingSerializerRegistry INSTANCE = new ThrowingSerializerRegistry();

    // Registers the field tags 1 and 2 with the default policy.
    static {
        HashUtils.register(HashUtils.bindProperty(FieldOptions.class, new FieldTag(1, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bindProperty(FieldOptions.class, new FieldTag(2, Policy.DEFAULT)));
    }

    @Override // unnamed.ObjectSink
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
