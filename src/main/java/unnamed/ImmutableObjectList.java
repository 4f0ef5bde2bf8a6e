/*
 * A read-only list over a given array, in which only the first length slots count as elements.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends BaseImmutableList {
   /**
    * Returned as-is by getInternalArray, not as a copy; it may be longer than length.
    */
   public final transient Object[] elements;
   public final transient int length;
   public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);

   public ImmutableObjectList(int length, Object[] elements) {
      super(2);
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against length, not against elements.length, so slots past length
      // cannot be read.
      IndexChecks.check(index, this.length);
      Object element = this.elements[index];
      // A null in a counted slot throws NullPointerException instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final Object[] getInternalArray() {
      return this.elements;
   }

   @Override
   public final int getOffset() {
      return 0;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final int getTailIndex() {
      return this.length;
   }

   @Override
   public final int copyTo(Object[] destination) {
      Object[] source = this.elements;
      int count = this.length;
      // Copies length elements to the start of destination, which needs at least that many slots
      // or arraycopy throws.
      System.arraycopy(source, 0, destination, 0, count);
      return count;
   }
}
