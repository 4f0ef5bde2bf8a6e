/*
 * Deferred task that closes one stream on an HTTP/2 session. Types 0 and 2 send RST_STREAM with
 * CANCEL and then remove the stream from the session's map, while type 1 only removes it. Removal
 * synchronizes on the session object. An IOException from the writer is swallowed, which also
 * skips the removal. Every branch returns the Unit singleton.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCloseTask implements ClickCallback {
    public final int type;
    public final Http2Session connection;
    public final int streamId;

    public StreamCloseTask(Http2Session http2Session, int streamId, Object obj, int type) {
        this.type = type;
        this.connection = http2Session;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                Http2Session session = this.connection;
                int id = this.streamId;
                // Throws NullPointerException if the session has no client, before anything is
                // sent.
                session.client.getClass();
                try {
                    // Lets the IOException catch below compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    session.writer.rstStream(id, HttpErrorCode.CANCEL);
                    synchronized (session) {
                        session.streams.remove(id);
                    }
                } catch (IOException unused) {
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Http2Session session = this.connection;
                int id = this.streamId;
                session.client.getClass();
                synchronized (session) {
                    session.streams.remove(id);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Http2Session session = this.connection;
                int id = this.streamId;
                session.client.getClass();
                try {
                    // Lets the IOException catch below compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    session.writer.rstStream(id, HttpErrorCode.CANCEL);
                    synchronized (session) {
                        session.streams.remove(id);
                    }
                } catch (IOException unused) {
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Always builds a type 2 task, which behaves like type 0.
     */
    public StreamCloseTask(Http2Session http2Session, int streamId, List list, boolean z) {
        this.type = 2;
        this.connection = http2Session;
        this.streamId = streamId;
    }
}
