/*
 * A lite message type holding five string fields and two nested sub-messages. Class loading
 * registers one shared default instance, and dynamicMethod answers numeric request codes with
 * schema info, a new empty message, a builder or that default.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage implements LiteMessageContract {
    private int zzd;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private SubMessage zzj;
    private SubMessage zzk;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned when it
        // is registered here.
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage other) {
        // Codes are 1-based: 1 returns the byte 1, 3 the schema info, 4 a new empty message, 5 a
        // builder, 6 the default; 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Never returns null: an unset child message yields the SubMessage default instance, as
     * getItems does too.
     */
    public final SubMessage getChildren() {
        SubMessage children = this.zzk;
        return children == null ? SubMessage.defaultInstance() : children;
    }

    public final SubMessage getItems() {
        SubMessage items = this.zzj;
        return items == null ? SubMessage.defaultInstance() : items;
    }

    public final String getTitle() {
        return this.zzf;
    }

    public final String getSubtitle() {
        return this.zzg;
    }

    public final String getDescription() {
        return this.zzh;
    }

    public final String getUrl() {
        return this.zzi;
    }

    public final String getName() {
        return this.zze;
    }
}
