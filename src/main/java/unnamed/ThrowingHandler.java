/*
 * Shared stateless two-argument callback that never completes normally: it throws an exception
 * built from its first argument and ignores the second.
 */
package unnamed;

public final class ThrowingHandler implements BiConsumer {
    public static final ThrowingHandler instance = new ThrowingHandler();

    @Override
    public final void accept(Object first, Object second) {
        // Throws whatever ErrorFactory.forValue returns for the first argument, so every call ends
        // in an exception.
        throw ErrorFactory.forValue(first);
    }

    static {
        Class<FieldTag> type = FieldTag.class;
        NumberEncoding policy = NumberEncoding.DEFAULT;
        HashUtils.unmodifiable(HashUtils.mapOf(type, new FieldTagImpl(1, policy)));
        Class<FieldTag> type1 = FieldTag.class;
        NumberEncoding policy1 = NumberEncoding.DEFAULT;
        HashUtils.unmodifiable(HashUtils.mapOf(type1, new FieldTagImpl(2, policy1)));
    }
}
