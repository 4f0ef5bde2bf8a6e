/*
 * Singleton whose class initialization registers properties for proto fields 1 and 2 of
 * EventMessage with default encoding. Its accept never returns normally; it throws ErrorFactory's
 * error for the value.
 */
package unnamed;

public final class EventEncoderConfig implements CoordinateSystem {
    public static final EventEncoderConfig INSTANCE = new EventEncoderConfig();

    static {
        HashUtils.register(HashUtils.property(EventMessage.class, new ProtoField(1, Encoding.DEFAULT)));
        HashUtils.register(HashUtils.property(EventMessage.class, new ProtoField(2, Encoding.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
