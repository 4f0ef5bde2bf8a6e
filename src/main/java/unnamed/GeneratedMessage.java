/*
 * Message type whose behaviour is chosen by a numeric request code in dynamicMethod. A single
 * default instance is built in the static initializer and registered with MessageBase, and
 * dynamicMethod returns it, a fresh instance, a parser bound to it, or schema information built
 * from it.
 */
package unnamed;

public final class GeneratedMessage extends MessageBase implements MessageMarker {
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private int bitField;
    private int flags = 4369;
    private String text = "";

    @Override
    public final Object dynamicMethod(int i, MessageBase message) {
        // Codes are shifted down by one: i = 1 returns the byte 1, 3 the schema info, 4 a new
        // message, 5 a parser and 6 the default instance; i = 2 and any other value return null.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            Object[] objects = {"", "", ProviderKind.KIND_26, ""};
            GeneratedMessage generatedMessage = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(generatedMessage, "", objects);
        } else if (step == 3) {
            return new GeneratedMessage();
        } else {
            if (step == 4) {
                return new InstanceParser(3, DEFAULT_INSTANCE);
            }
            if (step != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        // DEFAULT_INSTANCE has to be set here before any dynamicMethod call, because the schema,
        // parser and default-instance branches all read it.
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        MessageBase.registerDefaultInstance(GeneratedMessage.class, generatedMessage);
    }
}
