/*
 * Helpers that always throw, with the given message: requireArgument an IllegalArgumentException,
 * checkState an IllegalStateException.
 */
package unnamed;

public abstract class Preconditions2
{
    public static final void requireArgument(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static final void checkState(final String s) {
        throw new IllegalStateException(s);
    }
}
