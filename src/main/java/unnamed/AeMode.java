/*
 * Wraps an int in an immutable value type whose equality, hash and text depend only on that int;
 * VALUES holds one instance for each of 0 through 6.
 */
package unnamed;

import java.util.List;

public final class AeMode {
    public static final List VALUES = CollectionUtil.listOf(new AeMode[]{new AeMode(0), new AeMode(1), new AeMode(2), new AeMode(3), new AeMode(4), new AeMode(5),
            new AeMode(6)});
    public final int value;

    public AeMode(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // An instance from VALUES and one built directly with the same int compare equal.
        return (obj instanceof AeMode) && this.value == ((AeMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashUtils.buildString("AeMode(value=", this.value, ')');
    }
}
