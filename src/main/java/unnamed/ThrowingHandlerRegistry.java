/*
 * Shared sink whose only job is to fail. Loading the class registers field options, and every
 * accept call throws the error ErrorFactory builds from its first argument, ignoring the second.
 */
package unnamed;

public final class ThrowingHandlerRegistry implements ObjectSink {
    /**
     * Single shared instance; the class holds no other state.
     */
    public static final ThrowingHandlerRegistry INSTANCE = new ThrowingHandlerRegistry();

    // Registers the field tags 1 to 4 with the default policy.
    static {
        HashUtils.register(HashUtils.bindProperty(FieldOptions.class, new FieldTag(1, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bindProperty(FieldOptions.class, new FieldTag(2, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bindProperty(FieldOptions.class, new FieldTag(3, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bindProperty(FieldOptions.class, new FieldTag(4, Policy.DEFAULT)));
    }

    @Override // unnamed.ObjectSink
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
