/*
 * Singleton ObjectPairHandler whose static block runs at class initialization, after INSTANCE is
 * created. The block registers three Marker bindings, with Options 1, 2 and 3 under
 * Policy.DEFAULT, through HashUtils. fail throws the error that ErrorFactory builds from the
 * binding result.
 */
package unnamed;

public final class ThrowingRegistrar implements ObjectPairHandler {
    public static final ThrowingRegistrar INSTANCE = new ThrowingRegistrar();

    static {
        Class<Marker> type = Marker.class;
        Policy policy = Policy.DEFAULT;
        HashUtils.register(HashUtils.bind(type, new Options(1, policy)));

        Class<Marker> type2 = Marker.class;
        Policy policy2 = Policy.DEFAULT;
        HashUtils.register(HashUtils.bind(type2, new Options(2, policy2)));

        Class<Marker> type3 = Marker.class;
        Policy policy3 = Policy.DEFAULT;
        HashUtils.register(HashUtils.bind(type3, new Options(3, policy3)));
    }

    @Override
    public final void fail(Object bindingResult, Object exception) {
        throw ErrorFactory.create(bindingResult);
    }
}
