/*
 * Array-backed list where only the first size slots of elements hold entries and the rest is spare
 * capacity. Each mutator first calls ensureIsMutable, checks the index where one is taken, and
 * bumps modCount; EMPTY_LIST is built non-mutable over a zero-length array, and copyWithCapacity
 * produces mutable copies.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends AbstractProtoList implements RandomAccess {
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ProtoArrayList(Object[] storage, int size, boolean mutable) {
        super(mutable);
        this.elements = storage;
        this.size = size;
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1.
        if (index < 0 || index >= this.size) {
            StringBuilder message = SharedUtils.startMessage("Index:", index, ", Size:");
            ThrowHelper.throwIndexError(this.size, message);
        }
    }

    @Override
    public final void add(int position, Object value) {
        Object[] target;
        ensureIsMutable();
        // Insertion also allows position == size, which appends.
        if (position < 0 || position > this.size) {
            StringBuilder message = SharedUtils.startMessage("Index:", position, ", Size:");
            ThrowHelper.throwIndexError(this.size, message);
            return;
        }
        int i2 = this.size;
        if (i2 < this.elements.length) {
            target = this.elements;
            // Room remains, so the tail shifts one slot right in place; e.g. size 4, insert at 1
            // moves entries 1 to 3 into slots 2 to 4.
            System.arraycopy(target, position, target, position + 1, this.size - position);
        } else {
            // Grow to about one and a half times the current size
            Object[] newElements = new Object[CommonUtils.growCapacity(i2, 3, 2, 1)];
            // The grown array is filled around a gap at position: the prefix first, then the tail
            // one slot further right.
            System.arraycopy(this.elements, 0, newElements, 0, position);
            System.arraycopy(this.elements, position, newElements, position + 1, this.size - position);
            this.elements = newElements;
            target = newElements;
        }
        target[position] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final ReadOnlyIntList copyWithCapacity(int capacity) {
        // Arrays.copyOf pads with nulls up to capacity; a capacity below size goes to
        // ErrorReporter.fail instead.
        if (capacity >= this.size) {
            return new ProtoArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
        }
        ErrorReporter.fail();
        return null;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int position) {
        ensureIsMutable();
        checkIndex(position);
        Object removed = this.elements[position];
        // Removing the last entry needs no shift.
        if (position < this.size - 1) {
            System.arraycopy(this.elements, position + 1, this.elements, position, this.size - position - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        // set counts as a modification here too.
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object value) {
        ensureIsMutable();
        if (this.size == this.elements.length) {
            // Grows to size * 3 / 2 + 1: a full array of 10 grows to 16, and a zero-length one
            // grows to 1.
            this.elements = Arrays.copyOf(this.elements, (this.size * 3) / 2 + 1);
        }
        Object[] target = this.elements;
        int i = this.size;
        this.size = i + 1;
        target[i] = value;
        this.modCount++;
        return true;
    }
}
