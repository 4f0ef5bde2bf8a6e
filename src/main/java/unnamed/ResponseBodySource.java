/*
 * Base byte source for an HTTP response body: reads go straight to the codec channel's buffered
 * source, under a DelegatingTimeout that wraps that source's own timeout. drainBuffer finishes the
 * body by moving the codec from state 5 to 6, detaching the wrapped timeout and passing non-empty
 * trailers to the client's cookie storage. An IOException during read marks the carrier failed and
 * finishes the body with empty trailers before the exception is rethrown.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseBodySource implements ByteSource {
    public boolean closed;
    public final HttpStreamCodec stream;
    public final RequestUrl request;
    public final DelegatingTimeout timeout;

    public ResponseBodySource(HttpStreamCodec codec, RequestUrl request) {
        request.getClass();
        this.stream = codec;
        this.request = request;
        this.timeout = new DelegatingTimeout(((BufferedByteSource) codec.channel.source).source.getTimeout());
    }

    @Override
    public final TimeoutPolicy getTimeout() {
        return this.timeout;
    }

    public final void drainBuffer(HeaderList trailers) {
        trailers.getClass();
        HttpStreamCodec codec = this.stream;
        int state = codec.state;
        // State 6 means the body is already finished, so repeat calls return at once; any state
        // other than 5 is reported as unexpected.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            StateErrors.unexpected(codec.state, "state: ");
            return;
        }
        // The delegate becomes NONE before the old delegate's deadline and timeout are cleared, so
        // the wrapper no longer applies them.
        DelegatingTimeout delegatingTimeout = this.timeout;
        TimeoutPolicy previous = delegatingTimeout.delegate;
        delegatingTimeout.delegate = TimeoutPolicy.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        codec.state = 6;
        // Trailers reach cookie storage only when they are non-empty and both the client and its
        // cookie storage exist.
        if (trailers.size() > 0) {
            ClientConfig client = codec.client;
            if (client == null) {
                return;
            }
            CookieStorage cookieStorage = client.cookieStorage;
            if (cookieStorage == null) {
                return;
            }
            CookieHeaders.receive(cookieStorage, this.request, trailers);
        }
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        HttpStreamCodec codec = this.stream;
        sink.getClass();
        try {
            return ((BufferedByteSource) codec.channel.source).read(sink, byteCount);
        } catch (Exception e) {
            // the underlying source may throw IOException without declaring it
            if (e instanceof IOException) {
                codec.carrier.markFailed();
                // Empty trailers move the codec to state 6 without touching cookies; other
                // exception types are rethrown without this step.
                drainBuffer(HttpStreamCodec.emptyHeaders);
            }
            throw e;
        }
    }
}
