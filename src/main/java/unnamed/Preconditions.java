/*
 * Helpers that throw an exception with the given message; none of them returns normally.
 */
package unnamed;

public abstract class Preconditions
{
    public static final void throwIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }

    /**
     * The Void return type is only nominal, because the method always throws.
     */
    public static final Void throwIllegalArgumentAsVoid(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static final void throwIllegalState(final String s) {
        throw new IllegalStateException(s);
    }

    public static final void throwIndexOutOfBounds(final String s) {
        throw new IndexOutOfBoundsException(s);
    }
}
