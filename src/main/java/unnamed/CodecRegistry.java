/*
 * Builds one shared TypeDispatcher at class load, registering DefaultEncoder for both
 * CodecRegistry and RegisteredModel before constructing it.
 */
package unnamed;

public abstract class CodecRegistry
{
    public static final TypeDispatcher codec;

    static {
        final RegistryBuilder builder = new RegistryBuilder();
        builder.register(CodecRegistry.class, DefaultEncoder.INSTANCE);
        builder.register(RegisteredModel.class, DefaultEncoder.INSTANCE);
        codec = new TypeDispatcher(17, builder);
    }
}
