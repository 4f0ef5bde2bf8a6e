/*
 * A list type with no elements; its shared EMPTY instance uses one zero-length array for both its
 * elements and its lookup table. size, hashCode, h() and j() all return 0, and a() copies nothing
 * into the target. iterator() hands out a list iterator from a ya3 cached in the inherited Y
 * field.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyImmutableList extends ab3 {
    public static final Object[] EMPTY_ARRAY;
    public static final EmptyImmutableList EMPTY;
    public final transient Object[] elements;
    public final transient Object[] table;

    static {
        Object[] emptyArray = new Object[0];
        EMPTY_ARRAY = emptyArray;
        EMPTY = new EmptyImmutableList(emptyArray, emptyArray);
    }

    public EmptyImmutableList(Object[] elements, Object[] table) {
        super(0);
        this.elements = elements;
        this.table = table;
    }

    @Override
    public final int a(Object[] target) {
        System.arraycopy(this.elements, 0, target, 0, 0);
        return 0;
    }

    @Override
    public final Object[] b() {
        return this.elements;
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        ya3 list = Y;
        // Y is filled from c66.l0 on first use and reused on later calls.
        if (list == null) {
            va3 companion = ya3.Y;
            list = c66.l0;
            Y = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final boolean contains(Object object) {
        // Null is never contained, and an empty table answers false before any hashing.
        if (object == null) {
            return false;
        }
        Object[] table = this.table;
        if (table.length == 0) {
            return false;
        }
        int hash = ky8.b(object.hashCode());
        while (true) {
            Object candidate = table[hash & 0];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(object)) {
                return true;
            }
            hash++;
        }
    }
}
