/*
 * Singleton ObjectPairHandler whose class initialization registers two Marker bindings, with
 * Options 1 and 2 under Policy.DEFAULT, through HashUtils. fail throws the error that ErrorFactory
 * builds from the binding result.
 */
package unnamed;

public final class DefaultRegistrar implements ObjectPairHandler {
    public static final DefaultRegistrar INSTANCE = new DefaultRegistrar();

    static {
        Class<Marker> type = Marker.class;
        Policy policy = Policy.DEFAULT;
        HashUtils.register(HashUtils.bind(type, new Options(1, policy)));

        Class<Marker> type2 = Marker.class;
        Policy policy2 = Policy.DEFAULT;
        HashUtils.register(HashUtils.bind(type2, new Options(2, policy2)));
    }

    @Override
    public final void fail(Object bindingResult, Object exception) {
        throw ErrorFactory.create(bindingResult);
    }
}
