/*
 * Provides one shared Store instance that adds no members of its own.
 */
package unnamed;

public final class EmptyStore
extends Store {
    public static final EmptyStore INSTANCE = new EmptyStore();
}
