/*
 * Message type with two int fields and unknown-field bytes that start empty; its behaviour goes
 * through dispatch, which answers numbered requests with a marker, schema info, a new instance, a
 * builder or the shared default instance.
 */
package unnamed;

public final class FlagsMessage extends LiteMessageBase implements MessageContract {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private int bitField0;
    private int flags;
    private ByteStringValue unknownFields = ByteStringValue.EMPTY;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the registered instance is never null.
        LiteMessageBase.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, LiteMessageBase other) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the schema info, 4 a new instance, 5 a
        // builder over the default instance, 6 the default instance, and 2 or anything else null.
        // Example: method 5 gives index 4 and a LiteBuilder.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return FlagsMessage.DEFAULT_INSTANCE;
                    }
                    return new LiteBuilder(2, FlagsMessage.DEFAULT_INSTANCE);
                }
                return new FlagsMessage();
            }
            Object[] fieldNames = {"", "", ""};
            FlagsMessage defaultInstance = FlagsMessage.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", fieldNames);
        }
        return (byte) 1;
    }
}
