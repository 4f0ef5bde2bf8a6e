/*
 * Immutable pair of horizontal and vertical float offsets with value equality.
 */
package unnamed;

public final class Offset extends IntConfig {
    public final float horizontal;
    public final float vertical;

    public Offset(float horizontal, float vertical) {
        super(3);
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offset)) {
            return false;
        }
        Offset offset = (Offset) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.horizontal, offset.horizontal) != 0) {
            return false;
        }
        if (Float.compare(this.vertical, offset.vertical) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from Float.hashCode, which agrees with Float.compare equality, so equal offsets
        // always hash alike; the result is 31 times the horizontal hash plus the vertical hash.
        return Float.hashCode(this.vertical) + (Float.hashCode(this.horizontal) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.finishBuilder(new StringBuilder("").append(this.horizontal).append(""), this.vertical, ')');
    }
}
