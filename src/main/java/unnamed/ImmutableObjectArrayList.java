/*
 * A read-only list over the first length slots of a backing array, starting at offset 0 and never
 * a partial view; EMPTY is one shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableObjectList {
    public static final ImmutableObjectArrayList EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        EMPTY = new ImmutableObjectArrayList(0, new Object[0]);
    }

    /**
     * The array is stored as given, not copied, and length may be smaller than elements.length;
     * get only reaches indexes below length.
     */
    public ImmutableObjectArrayList(final int length, final Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public int internalOffset() {
        return 0;
    }

    @Override
    public Object get(final int index) {
        IndexChecks.checkElementIndex(index, this.length);
        final Object value = this.elements[index];
        // A null slot inside the range raises NullPointerException instead of being returned.
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public int internalLength() {
        return this.length;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyIntoArray(final Object[] dst) {
        final int length = this.length;
        // dst needs room for at least length elements, and the returned count always equals
        // length.
        System.arraycopy(this.elements, 0, dst, 0, length);
        return length;
    }

    @Override
    public int size() {
        return this.length;
    }
}
