/*
 * Protocol buffer message with a name, a description, an enum-like kind and an enabled flag. Its
 * single default instance is registered with the runtime when the class loads. The runtime reaches
 * creation, building, schema and initialization checks through dynamicMethod.
 */
package unnamed;

public final class PageInfo extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final PageInfo DEFAULT_INSTANCE;
    private int bitField0;
    private int kind_;
    private boolean enabled_;
    /**
     * Starts at 2, a value dynamicMethod never writes, since it stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String description_ = "";

    static {
        PageInfo pageInfo = new PageInfo();
        DEFAULT_INSTANCE = pageInfo;
        ProtoMessage.registerDefaultInstance(PageInfo.class, pageInfo);
    }

    public static PageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, selected by the method index
    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        // The request index is shifted down by one: i = 1 returns memoizedIsInitialized, 3 the
        // schema info, 4 a new message, 5 a builder on the default instance and 6 the default
        // instance.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            // Any other index, such as 2 or 7, stores 1 for a non-null argument
                            // and 0 for null, then returns null.
                            if (message == null) {
                                this.memoizedIsInitialized = 0;
                            } else {
                                this.memoizedIsInitialized = 1;
                            }
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(8, DEFAULT_INSTANCE);
                }
                return new PageInfo();
            }
            Object[] objArr = {"", "", "", ProviderKind.VERIFIER, "", ""};
            PageInfo pageInfo = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(pageInfo, "", objArr);
        }
        return this.memoizedIsInitialized;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getName() {
        return this.name_;
    }

    /**
     * Maps a stored kind of 0 to 4 onto the numbers 1 to 5; an unrecognized stored value such as 9
     * leaves i2 at 0, which the return turns into 1.
     */
    public final int getKindNumber() {
        int i = this.kind_;
        int i2 = 1;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            i2 = 0;
                        } else {
                            i2 = 5;
                        }
                    } else {
                        i2 = 4;
                    }
                } else {
                    i2 = 3;
                }
            } else {
                i2 = 2;
            }
        }
        return i2 == 0 ? 1 : i2;
    }
}
