/*
 * Registers, during static initialisation, two `FieldOptions` descriptors, bound to tags 1 and 2
 * with the default policy. The shared `INSTANCE` acts as a `BiConsumer` whose `accept` always
 * throws.
 */
package unnamed;

public final class SerializerRegistry implements BiConsumer {

    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    // Builds the field descriptors for tags 1 and 2
    static {
        {
            HashUtils.register(HashUtils.create(FieldOptions.class, new Binding(1, Policy.DEFAULT)));
        }

        {
            HashUtils.register(HashUtils.create(FieldOptions.class, new Binding(2, Policy.DEFAULT)));
        }

    }

    @Override
    public final void accept(Object arg2, Object arg1) {
        // Never returns normally; the error thrown is built from the first argument.
        throw ErrorFactory.create(arg2);
    }
}
