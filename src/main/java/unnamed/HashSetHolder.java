/*
 * Holds a HashSet. The no-argument constructor creates a fresh empty set, while the other shares
 * the set passed in by the caller.
 */
package unnamed;

import java.util.HashSet;

final public class HashSetHolder {

    public final HashSet items;

    public HashSetHolder(HashSet backingSet) {
        items = backingSet;
    }

    public HashSetHolder() {
        this(new HashSet());
    }
}
