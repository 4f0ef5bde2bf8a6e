/*
 * Encoder that refuses every value: encode always throws what ErrorFactory.unsupported builds for
 * it.
 */
package unnamed;

public final class UnsupportedEncoder implements ObjectEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        // Builds unmodifiable ProtoField entries for field numbers 1, 2 and 3 with the default int
        // encoding.
        SharedUtils.unmodifiable(SharedUtils.entryOf(ProtoField.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        SharedUtils.unmodifiable(SharedUtils.entryOf(ProtoField.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        SharedUtils.unmodifiable(SharedUtils.entryOf(ProtoField.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        throw ErrorFactory.unsupported(obj);
    }
}
