/*
 * Iterates ints from a first value to last, inclusive, adding step each time. The iteration stops
 * only when a returned value equals last exactly. For example, (1, 7, 3) yields 1, 4 and 7.
 */
package unnamed;

public final class IntRangeIterator extends IntValueIterator {

    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = true;
        // A step of zero or less counts down, so the range is empty when first < last. A positive
        // step is empty when first > last. An empty range sets nextValue to last with hasNextValue
        // false.
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.hasNextValue = z;
        this.nextValue = !z ? i2 : i;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int i = this.nextValue;
        // Reaching last clears hasNextValue, so last is returned once. A further call goes to
        // noSuchElement.
        if (i == this.last) {
            if (!this.hasNextValue) {
                IterationErrors.noSuchElement();
                return 0;
            }
            this.hasNextValue = false;
        } else {
            this.nextValue = this.step + i;
        }
        return i;
    }
}
