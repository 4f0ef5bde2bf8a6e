/*
 * Deferred task that sends a window-update frame of the stored increment for the stored stream
 * through the session's frame writer. An IOException during the write fails the whole connection
 * with PROTOCOL_ERROR given as both codes, and the task still returns the unit value.
 */
package unnamed;

import java.io.IOException;

public final class FrameWriteTask implements ClickCallback {
    public final Http2Session connection;
    public final int streamId;
    public final long increment;

    public FrameWriteTask(Http2Session connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override public final Object invoke() {
        Http2Session connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            Http2FrameWriter connectionWriter = connection.frameWriter;
            connectionWriter.writeWindowUpdate(streamId, increment);
        } catch (IOException e) {
            HttpErrorCode protocolError = HttpErrorCode.PROTOCOL_ERROR;
            connection.failConnection(protocolError, protocolError, e);
        }
        return UnitValue.INSTANCE;
    }
}
