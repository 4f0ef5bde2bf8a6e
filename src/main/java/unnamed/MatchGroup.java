/*
 * Immutable pair of a matched string and its index range, with equality defined on both
 * components.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    /**
     * Both value and range must be non-null, because they are dereferenced directly in equals,
     * hashCode's callers and here.
     */
    @Override
    public final boolean equals(Object o0) {
        if (this != o0) {
            return o0 instanceof MatchGroup
                    && value.equals(((MatchGroup) o0).value)
                    && range.equals(((MatchGroup) o0).range);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as value hash times 31 plus range hash, which is consistent with equals since
        // both fields take part.
        return range.hashCode() + (value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
