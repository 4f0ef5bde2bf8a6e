package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Reads a body of a declared length and fails if the stream ends early.
 */
public final class FixedLengthSource extends ResponseBodySource {
    public final StreamConnection connection;
    public long bytesRemaining;

    public FixedLengthSource(StreamConnection connection, RequestTarget request, long contentLength) {
        super(connection, request);
        request.getClass();
        this.connection = connection;
        this.bytesRemaining = contentLength;
        // An empty body completes at once, so read returns -1 without touching the stream.
        if (contentLength == 0L) {
            drainBuffer(DrainState.COMPLETE);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Unread bytes are discarded with a limit of 100. If not all are consumed, the transport
        // is cancelled and the exchange marked failed.
        if (this.bytesRemaining != 0L) {
            TimeZone timeZone = SourceDiscarder.zone;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            boolean discardedAll = false;
            try {
                // lets the IOException that discard may throw undeclared be caught here
                if (false) {
                    throw (IOException) null;
                }
                discardedAll = SourceDiscarder.discard(this, 100);
            } catch (IOException e) {
            }
            if (!discardedAll) {
                this.connection.transport.cancel();
                drainBuffer(StreamConnection.FAILED);
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(SinkBuffer sink, long byteCount) {
        try {
            sink.getClass();
            // Reading after close reports an error and returns 0.
            if (!(!this.closed)) {
                ErrorUtils.report("closed");
                return 0L;
            }
            long bytesRemaining = this.bytesRemaining;
            if (bytesRemaining == 0L) {
                return -1L;
            }
            // Never reads past the declared length; each call asks for at most 8192 bytes.
            long bytesRead = super.read(sink, Math.min(bytesRemaining, 8192L));
            // A stream that ends before the declared length is a protocol error; the transport is
            // cancelled first.
            if (bytesRead == -1L) {
                this.connection.transport.cancel();
                ProtocolException e = new ProtocolException("unexpected end of stream");
                drainBuffer(StreamConnection.FAILED);
                throw e;
            }
            this.bytesRemaining -= bytesRead;
            if (this.bytesRemaining == 0L) {
                drainBuffer(DrainState.COMPLETE);
            }
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ProtocolException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
