/*
 * Singleton handler that registers three FieldOptions bindings, numbered 1 to 3, with the default
 * policy when the class is initialized. Every call to handle throws an error built from its first
 * argument.
 */
package unnamed;

public final class ProtoRegistryPartial implements RegistryHandler
{
    public static final ProtoRegistryPartial INSTANCE = new ProtoRegistryPartial();

    static
    {
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(1, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(2, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(3, Policy.DEFAULT)));
    }

    @Override
    public final void handle(Object partial, Object lite) {
        throw ErrorFactory.create(partial);
    }
}
