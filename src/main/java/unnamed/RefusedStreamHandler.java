/*
 * Rejects a stream by closing it with the REFUSED_STREAM error code.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamEventHandler {
    @Override
    public final void refuse(HttpStream stream) {
        stream.close(HttpErrorCode.REFUSED_STREAM, null);
    }
}
