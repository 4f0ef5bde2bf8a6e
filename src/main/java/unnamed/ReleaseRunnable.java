/*
 * Runnable that releases a Releasable when run, taking a branch chosen by type. Types 1 and 2 skip
 * a null reader. Types 0 and 3, and any other value, call release directly, so there a null reader
 * throws NullPointerException.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final int type;
    public final Releasable reader;

    public ReleaseRunnable(Releasable reader, int type) {
        this.type = type;
        this.reader = reader;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                reader.release();
                return;
            case 1:
                if (reader != null) {
                    reader.release();
                }
                return;
            case 2:
                if (reader != null) {
                    reader.release();
                }
                return;
            case 3:
                reader.release();
                return;
            default:
                reader.release();
                return;
        }
    }
}
