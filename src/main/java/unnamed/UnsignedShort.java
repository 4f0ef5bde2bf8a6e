/*
 * Treats the stored short as an unsigned 16-bit value for ordering and text, while equality and
 * hashing use the raw value.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short v) {
        this.value = v;
    }

    @Override
    public int compareTo(Object other) {
        short otherValue = ((UnsignedShort) other).value;
        // Masking with 65535 moves negatives up, so a stored -1 becomes 65535 and sorts after 1.
        return KotlinIntrinsics.compare(value & 65535, otherValue & 65535);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UnsignedShort) && this.value == ((UnsignedShort) obj).value;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints the unsigned form, e.g. a stored -32768 as 32768.
        return String.valueOf(value & 65535);
    }
}
