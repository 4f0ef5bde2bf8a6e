/*
 * Walks an ElementCollection by index and yields keys (kind 0), EntryView objects (kind 1) or
 * values (any other kind). The iterator fails fast when the collection's modCount differs from its
 * own snapshot. remove deletes the last returned key through the collection and moves the cursor
 * back.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator {
    public final int kind;
    public final ElementCollection source;

    public ElementIterator(ElementCollection source, int kind) {
        this.kind = kind;
        this.source = source;
        this.collection = source;
        this.expectedModCount = source.modCount;
        // A nextIndex of -1 means the iterator is finished, so an empty collection starts out
        // finished.
        this.nextIndex = source.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public final ElementCollection collection;
    public int expectedModCount;
    public int nextIndex;
    public int lastReturned;

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if (collection.modCount != expectedModCount) {
            Errors.throwConcurrentModification();
            return null;
        }
        if (!hasNext()) {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        int index = nextIndex;
        lastReturned = index;
        Object result;
        switch (kind) {
            case 0:
                result = ElementCollection.MARKER == ElementCollection.MARKER ? source.keys()[index] : null;
                break;
            case 1:
                result = new EntryView(source, index);
                break;
            default:
                result = ElementCollection.MARKER == ElementCollection.MARKER ? source.values()[index] : null;
                break;
        }
        int next = nextIndex + 1;
        // Moves the cursor past the slot just read. For example, with size 3, reading index 2
        // gives 3, which is not below size, so the cursor becomes -1.
        nextIndex = next >= collection.size ? -1 : next;
        return result;
    }

    @Override
    public final void remove() {
        if (collection.modCount != expectedModCount) {
            Errors.throwConcurrentModification();
            return;
        }
        // remove needs a next() since the last remove, because lastReturned is reset to -1 below.
        Checks.checkState("no calls to next() since the last call to remove()", lastReturned >= 0);
        // Later next() and remove() calls check modCount against this new value, so the step must
        // equal how far the collection's removal moves modCount.
        expectedModCount += 32;
        int index = lastReturned;
        collection.remove(collection.keys()[index]);
        // The cursor steps back so that the following next() reads the removed slot again. A
        // finished cursor of -1 becomes -2, which hasNext still reports as finished.
        nextIndex--;
        lastReturned = -1;
    }
}
