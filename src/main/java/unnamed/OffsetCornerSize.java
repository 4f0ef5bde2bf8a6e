/*
 * Corner size that adds a fixed offset to another provider's size and never goes below zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSizeProvider {
    public final CornerSizeProvider wrapped;
    public final float offset;

    public OffsetCornerSize(float f, CornerSizeProvider cornerSize) {
        // Flattens nested offsets into a single one.
        while (cornerSize instanceof OffsetCornerSize) {
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).wrapped;
        }
        // Example: wrapping OffsetCornerSize(2, base) with offset 3 stores base with offset 5.
        // Equality and hashing therefore compare against the innermost provider.
        this.wrapped = cornerSize;
        this.offset = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The clamp keeps a negative offset from giving a negative radius. For example, a base of
        // 4 with offset -6 gives 0.
        return Math.max(0.0f, this.wrapped.getCornerSize(rectF) + this.offset);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.wrapped.equals(offsetCornerSize.wrapped) && this.offset == offsetCornerSize.offset;
    }

    public final int hashCode() {
        // Hashes exactly the two values that equals compares.
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
