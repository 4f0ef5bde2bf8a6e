/*
 * Forwards every InputStream call to a MarkableInputStream and, when a read or skip throws
 * IOException, stores it in failure before rethrowing it. Callers set delegate before the first
 * call and can check failure afterwards to see whether a read went wrong.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionTrackingInputStream extends InputStream {
    public static final ArrayDeque POOL = new ArrayDeque(0);
    /**
     * Must be set before any call, because every method dereferences it.
     */
    public MarkableInputStream delegate;
    /**
     * Holds the latest read or skip failure; a new failure overwrites it and nothing here clears
     * it.
     */
    public IOException failure;

    @Override
    public final int available() {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        // Dereferencing delegate makes a missing delegate fail with NullPointerException; mark
        // support is then reported as true no matter what the delegate says.
        this.delegate.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            // keeps the IOException catch valid
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.read();
        } catch (IOException e) {
            this.failure = e;
            throw e;
        }
    }

    /**
     * Unlike read and skip, reset forwards without recording into failure, as do close, mark and
     * available; it is also the only synchronized method.
     */
    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.failure = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return this.delegate.read(b);
        } catch (IOException e) {
            this.failure = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b, int i, int i2) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.read(b, i, i2);
        } catch (IOException e) {
            this.failure = e;
            throw e;
        }
    }
}
