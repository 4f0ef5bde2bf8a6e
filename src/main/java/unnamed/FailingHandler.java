/*
 * Stateless handler whose fail method always throws the exception ErrorFactory builds from its
 * first argument; loading the class also registers two FieldOptions bindings.
 */
package unnamed;

public final class FailingHandler implements BiConsumer {
    public static final FailingHandler INSTANCE = new FailingHandler();

    public FailingHandler() {
    }

    @Override
    public final void fail(final Object o, final Object o2) {
        throw ErrorFactory.forArgument(o);
    }

    static {
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(1, Policy.DEFAULT)));
        HashUtils.register(HashUtils.bind(FieldOptions.class, new Binding(2, Policy.DEFAULT)));
    }
}
