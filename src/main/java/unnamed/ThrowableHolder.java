/*
 * Wraps a Throwable and renders as the throwable's own toString text.
 */
package unnamed;

public final class ThrowableHolder {
    public final Throwable cause;

    public ThrowableHolder(final Throwable cause) {
        super();

        this.cause = cause;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
