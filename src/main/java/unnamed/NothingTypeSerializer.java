/*
 * A serializer for kotlin.Nothing, whose serialize and deserialize always throw, so only its
 * descriptor is usable. It is used through the shared INSTANCE.
 */
package unnamed;

public final class NothingTypeSerializer implements ValueSerializer {
    public static final NothingDescriptor DESCRIPTOR = NothingDescriptor.INSTANCE;
    public static final NothingTypeSerializer INSTANCE = new NothingTypeSerializer();

    // kotlin.Nothing has no instances, so neither direction can succeed.
    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        throw new SerializationFailure("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new SerializationFailure("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // Always returns the same shared NothingDescriptor.
        return DESCRIPTOR;
    }
}
