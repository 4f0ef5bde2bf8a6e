package unnamed;

import android.graphics.Bitmap;

/**
 * Key for bitmap pool entries, made of a size and a {@link Bitmap.Config}.
 * {@link #a()} hands the key back to the pool it came from.
 */
public final class BitmapPoolKey implements rj5 {
    public final yg4 release;

    /**
     * size and config are mutable. Changing either while the key sits in a hashed collection
     * changes its hash and equality.
     */
    public int size;

    public Bitmap.Config config;

    public BitmapPoolKey(yg4 pool) {
        this.release = pool;
    }

    @Override
    public final void a() {
        this.release.z0(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitmapPoolKey) {
            BitmapPoolKey otherKey = (BitmapPoolKey) other;
            return this.size == otherKey.size && px7.b(this.config, otherKey.config);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals. For example, size 4 with a null config hashes to 4 * 31
        // + 0 = 124.
        int sizeHash = this.size * 31;
        Bitmap.Config cfg = this.config;

        return sizeHash + (cfg != null ? cfg.hashCode() : 0);
    }

    /**
     * Provides a string representation built from the size and the configuration.
     */
    @Override
    public final String toString() {
        return vy6.c(this.size, this.config);
    }
}
