/*
 * Encodes a request payload as a single field: the singleton encoder writes the payload's
 * pre-request object into the encoder context under the key "prequest".
 */
package unnamed;

import java.io.IOException;

public final class RequestEncoder
        implements ValueEncoder {

    public static final RequestEncoder INSTANCE;

    public static final FieldKey prequestKey;

    @Override
    public final void encode(Object value, Object encoderObj) throws IOException {
        RequestPayload payload = (RequestPayload) value;
        EncoderContext context = (EncoderContext) encoderObj;
        // The payload must be a RequestPayloadImpl; any other implementation throws
        // ClassCastException here.
        PreRequest prequest = ((RequestPayloadImpl) payload).preRequest;
        context.add(prequestKey, prequest);
    }

    static {
        RequestEncoder requestEncoder = new RequestEncoder();
        INSTANCE = requestEncoder;
        prequestKey = FieldKey.of("prequest");
    }
}
