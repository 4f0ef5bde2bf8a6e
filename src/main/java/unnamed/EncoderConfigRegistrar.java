/*
 * Singleton PairHandler whose failure callback always throws. Loading the class registers fifteen
 * Codec encoder entries with HashUtils.
 */
package unnamed;

public final class EncoderConfigRegistrar implements PairHandler {
    /**
     * Created before the static block runs, because static initialisers run in textual order.
     */
    public static final EncoderConfigRegistrar INSTANCE = new EncoderConfigRegistrar();

    /**
     * Throws whatever ErrorFactory.create builds from the first argument. The second argument is
     * ignored, and the method never returns normally.
     */
    @Override // unnamed.PairHandler
    public final void failOperation(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        // Runs once, when the class is initialised, and binds Codec to entries 1 through 15 in
        // ascending order, all at the default priority.
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(1, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(2, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(3, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(4, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(5, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(6, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(7, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(8, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(9, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(10, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(11, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(12, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(13, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(14, Priority.DEFAULT)));
        HashUtils.register(HashUtils.bind(Codec.class, new EncoderEntry(15, Priority.DEFAULT)));
    }
}
