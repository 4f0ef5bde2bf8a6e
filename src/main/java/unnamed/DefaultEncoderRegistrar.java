/*
 * A singleton value encoder whose fail method always throws an error built from the context
 * argument. Loading the class also registers three ProtoTag descriptors, with tags 3, 4 and 5 and
 * the default number encoding, through HashUtils.
 */
package unnamed;

public final class DefaultEncoderRegistrar implements ValueEncoder {
    public DefaultEncoderRegistrar() {
    }

    @Override
    public final void fail(Object context, Object encoder) {
        // The encoder argument is ignored. Only the context shapes the thrown error.
        throw ErrorFactory.create(context);
    }

    public static final DefaultEncoderRegistrar INSTANCE = new DefaultEncoderRegistrar();

    static {
        Class<ProtoTag> tagType = ProtoTag.class;
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashUtils.register(HashUtils.describe(tagType, new ProtoTagImpl(3, encoding)));
        Class<ProtoTag> tagType2 = ProtoTag.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        HashUtils.register(HashUtils.describe(tagType2, new ProtoTagImpl(4, encoding2)));
        Class<ProtoTag> tagType3 = ProtoTag.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        HashUtils.register(HashUtils.describe(tagType3, new ProtoTagImpl(5, encoding3)));
    }
}
