/*
 * Collects non-null objects in a growable array and turns them into a Dispatcher that shares that
 * array. The locked flag marks the array as handed out: build() sets it, and ensureCapacity copies
 * the array and clears the flag before the next write. As an animation callback, begin() and end()
 * raise and lower the same flag, and flush() acts only while it is lowered.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

import java.util.Arrays;

public final class ObjectListBuilder implements AnimationCallback {
    public Object elements;
    public int size;
    public boolean locked;

    public ObjectListBuilder() {
        this.elements = new Object[4];
        this.size = 0;
    }

    @Override
    public void begin() {
        this.locked = true;
    }

    @Override
    public void end() {
        ActionBarContextView.a((ActionBarContextView) this.elements);
        this.locked = false;
    }

    @Override
    public void flush() {
        if (!this.locked) {
            ActionBarContextView actionBarContextView = (ActionBarContextView) this.elements;
            actionBarContextView.l0 = null;
            ActionBarContextView.b(actionBarContextView, this.size);
        }
    }

    public void add(Object element) {
        // getClass() throws a NullPointerException on null, so a null element is rejected before
        // the array grows or the size changes.
        element.getClass();
        ensureCapacity(this.size + 1);
        ((Object[]) this.elements)[this.size] = element;
        this.size++;
    }

    /**
     * Grows the array by half plus one, or to twice the highest power of two below the need if
     * that is still short. For example, length 4 needing 5 grows to 7. Length 4 needing 20 first
     * tries 7, which is too small, so it takes 2 * highestOneBit(19) = 32. A negative result from
     * int overflow is capped at Integer.MAX_VALUE.
     */
    public void ensureCapacity(int minCapacity) {
        Object[] array = (Object[]) this.elements;
        if (array.length < minCapacity) {
            int length = array.length;
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            Object[] copyOf = Arrays.copyOf(array, newCapacity);
            this.elements = copyOf;
            this.locked = false;
        } else if (this.locked) {
            // The array was handed out by build(), so copy before writing to it again
            this.elements = (Object[]) array.clone();
            this.locked = false;
        }
    }

    /**
     * The builder's own array goes to the Dispatcher without a copy, which is why locked is set
     * here. An empty builder returns the shared EMPTY instance.
     */
    public Dispatcher build() {
        this.locked = true;
        Object[] array = (Object[]) this.elements;
        int count = this.size;
        IndexedListIterator indexedListIterator = ImmutableListBase.EMPTY_ITERATOR;
        return count == 0 ? Dispatcher.EMPTY : new Dispatcher(count, array);
    }

    public ObjectListBuilder(ActionBarBaseView elements, int size, boolean locked) {
        this.elements = elements;
        this.size = size;
        this.locked = locked;
    }

    public ObjectListBuilder(int ignored) {}
}
