package unnamed;

public final class ProtoMessage2 extends LiteMessage implements MessageMarker {

  private static final ProtoMessage2 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ProtoMessage2();
    registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  public ProtoMessage2() {
  }

  @Override
  public final Object dispatch(int methodToInvoke, LiteMessage arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2: {
        return new MessageSchemaInfo(
            DEFAULT_INSTANCE,
            "\u0001\0",
            null);
      }
      case 3:
       return new ProtoMessage2();
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
