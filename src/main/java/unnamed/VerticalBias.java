/*
 * Holds a vertical alignment bias, compared and hashed by its float value, and turns it into a
 * pixel offset within the free space.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return HashUtils.appendClosing(new StringBuilder("Vertical(bias="), this.bias, ')');
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerticalBias)) return false;

        VerticalBias other = (VerticalBias) obj;
        return Float.compare(this.bias, other.bias) == 0;
    }

    public int calculateOffset(int size, int space) {
        int totalSpace = space - size;
        // The free space is space minus size, scaled by (1 + bias) / 2: size 20 in a space of 100
        // leaves 80, so a bias of -1 gives 0, a bias of 0 gives 40 and a bias of 1 gives 80.
        return Math.round((1f + this.bias) * ((float) totalSpace / 2f));
    }
}
