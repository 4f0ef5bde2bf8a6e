package unnamed;

public final class ProtoMessage extends ProtoBase implements ProtoInterface {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        ProtoBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dispatch(int invoker, ProtoBase message) {
        switch (invoker - 1) {
            case 0: return Byte.valueOf((byte)1);
            case 1: return null;
            case 2: {
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new ProtoInfo(protoMessage, "\u0001\0", null);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 5: 
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
