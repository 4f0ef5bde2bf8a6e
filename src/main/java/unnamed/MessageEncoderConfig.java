/*
 * Singleton like the two-field event encoder config, but its class initialization registers
 * properties for proto fields 1 through 4 of EventMessage with default encoding. Its accept never
 * returns normally; it throws ErrorFactory's error for the value.
 */
package unnamed;

public final class MessageEncoderConfig implements CoordinateSystem {
    public static final MessageEncoderConfig INSTANCE = new MessageEncoderConfig();

    static {
        HashUtils.register(HashUtils.property(EventMessage.class, new ProtoField(1, Encoding.DEFAULT)));
        HashUtils.register(HashUtils.property(EventMessage.class, new ProtoField(2, Encoding.DEFAULT)));
        HashUtils.register(HashUtils.property(EventMessage.class, new ProtoField(3, Encoding.DEFAULT)));
        HashUtils.register(HashUtils.property(EventMessage.class, new ProtoField(4, Encoding.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
