/*
 * Read-only list iterator over a backing list, starting at a given index. The list size is
 * captured once at construction, so elements added or removed later are not reflected in the
 * bounds. The cursor moves forward through next and backward through previous, and add and set are
 * unsupported.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ListIteratorBase implements ListIterator {

    public final int size;
    public int cursor;
    public final BackingList list;

    public IndexedListIterator(BackingList list, int i) {
        super(6);
        int size = list.size();
        // Valid start positions run from 0 to the size inclusive. For a list of 3 elements,
        // positions 0 through 3 are accepted, and starting at 3 means hasNext is false from the
        // outset.
        if (i < 0 || i > size) {
            ThrowHelper.fail(IndexMessages.format("index", i, size));
            throw null;
        }
        this.size = size;
        cursor = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    /**
     * Returns the element at the cursor and then advances. With the cursor at 2, next returns
     * element 2 and leaves the cursor at 3.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            int i = cursor;
            cursor = i + 1;
            return elementAt(i);
        } else {
            IteratorErrors.noSuchElement();
        }
        return null;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    /**
     * Steps back first and then reads. After next has moved the cursor from 2 to 3, previous
     * returns element 2 again and the cursor goes back to 2.
     */
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = cursor - 1;
            cursor = i;
            return elementAt(i);
        } else {
            IteratorErrors.noSuchElement();
        }
        return null;
    }

    /**
     * Returns -1 when the cursor is at 0.
     */
    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
