/*
 * Builds an EncodingHandler for a requested encoding only if that encoding is in the set given at
 * construction, and passes it the pool and the registry.
 */
package unnamed;

import java.util.Set;

public final class SupportedEncodingFactory implements EncodingAwareFactory {
    public final Set supportedEncodings;
    public final Pool pool;
    public final EncodingRegistry factory;

    public SupportedEncodingFactory(final Set supportedEncodings, final Pool pool, final EncodingRegistry factory) {
        this.supportedEncodings = supportedEncodings;
        this.pool = pool;
        this.factory = factory;
    }

    public final EncodingHandler create(final String s, final MimeType encoding, final Transform transform) {
        final Set supportedEncodings = this.supportedEncodings;
        if (supportedEncodings.contains(encoding)) {
            return new EncodingHandler(this.pool, s, encoding, transform, this.factory);
        }
        // An unsupported encoding goes to throwIllegalArgument with the encoding and the whole
        // supported set in the message; the null return comes after that call.
        ErrorUtils.throwIllegalArgument("%s is not supported byt this factory. Supported encodings are: %s.", new Object[] { encoding, supportedEncodings });
        return null;
    }
}
