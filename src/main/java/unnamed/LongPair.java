/*
 * Holds two long values. It defines no equals or hashCode of its own.
 */
package unnamed;

public final class LongPair {

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final long first;
    public final long second;
}
