/*
 * Singleton handler whose static initializer builds three field option bindings, numbered 1, 2 and
 * 3, all with the default policy. Its handle method never returns normally; it always ends by
 * throwing for the given descriptor.
 */
package unnamed;

public final class TypeRegistrar implements PairHandler {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        HashUtils.build(HashUtils.withProperty(FieldOptions.class, new Binding(1, Policy.DEFAULT)));
        HashUtils.build(HashUtils.withProperty(FieldOptions.class, new Binding(2, Policy.DEFAULT)));
        HashUtils.build(HashUtils.withProperty(FieldOptions.class, new Binding(3, Policy.DEFAULT)));
    }

    @Override
    public final void handle(Object descriptor, Object registry) {
        throw ErrorFactory.failFor(descriptor);
    }
}
