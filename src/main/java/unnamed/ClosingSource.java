/*
 * Wraps a request body stream and finishes the owning request from it. Reaching end of data
 * completes the request with an empty header block, and closing before that end completes it as
 * truncated.
 */
package unnamed;

public final class ClosingSource extends StreamSource {
    public boolean exhausted;

    public ClosingSource(RequestStream request, RequestPayload requestBody) {
        super(request, requestBody);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // A source closed after end of data already completed in read, so only an early close
        // reports truncation.
        if (!this.exhausted) {
            this.complete(RequestStream.TRUNCATED);
        }
        this.closed = true;
    }

    @Override
    public final long read(SinkBuffer sink, long l) {
        sink.getClass();
        if (!this.closed) {
            if (this.exhausted) return -1L;
            // reads at most the requested byte count
            long read = super.read(sink, l);
            // Marking the source exhausted before completing makes later reads return -1 without
            // completing again.
            if (read == -1L) {
                this.exhausted = true;
                this.complete(HeaderBlock.EMPTY);
                return -1L;
            }
            return read;
        }
        Errors.fail("closed");
        return 0L;
    }
}
