/*
 * Single shared consumer that turns any value it receives into an exception and throws it, never
 * returning normally; loading the class first registers a ProtoMessage descriptor with HashUtils.
 */
package unnamed;

public final class ExceptionRethrower implements PairConsumer {
    public static final ExceptionRethrower INSTANCE;

    static {
        ExceptionRethrower instance = new ExceptionRethrower();
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        Visibility visibility = Visibility.DEFAULT;
        HashUtils.register(HashUtils.message(messageClass, new MessageOption(1, visibility)));
        INSTANCE = instance;
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
