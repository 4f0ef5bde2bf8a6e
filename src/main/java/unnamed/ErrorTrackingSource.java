package unnamed;

import java.io.IOException;

/**
 * Keeps the last IOException thrown by the wrapped source so the caller can inspect it after the
 * stream fails.
 */
public final class ErrorTrackingSource extends DelegatingSource {
    public final CapturedErrorHolder errorHolder;

    public ErrorTrackingSource(CapturedErrorHolder errorHolder, UpstreamSource upstream) {
        super(upstream);
        this.errorHolder = errorHolder;
    }

    // Records an I/O failure on the holder before passing it on; each read asks the delegate for the requested byte count.
    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            sink.getClass();
            return delegate.read(sink, byteCount);
        } catch (Exception e) {
            // Other exceptions, including a NullPointerException for a null sink, are rethrown
            // without being recorded.
            if (e instanceof IOException) {
                this.errorHolder.thrownException = (IOException) e;
            }
            throw e;
        }
    }
}
