/*
 * Singleton handler whose static initializer registers seven FieldOptions bindings, numbered 1 to
 * 7, all with the default policy. Every call to handle throws an error built from its first
 * argument.
 */
package unnamed;

public final class ProtoRegistryFull implements RegistryHandler
{
    public static final ProtoRegistryFull INSTANCE = new ProtoRegistryFull();

    static
    {
        // These registrations run once during class initialization, after INSTANCE is assigned,
        // because INSTANCE is declared first.
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(1, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(2, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(3, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(4, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(5, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(6, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(7, Policy.DEFAULT)));
    }

    @Override
    public final void handle(Object full, Object lite) {
        throw ErrorFactory.create(full);
    }
}
