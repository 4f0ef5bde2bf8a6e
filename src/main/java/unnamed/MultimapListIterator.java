/*
 * ListIterator over a MultimapList's backing list. Each operation calls validate first and then
 * forwards to the delegate list iterator. Adding to a list that was empty registers the owner.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class MultimapListIterator extends MultimapIterator implements ListIterator {
   public final MultimapList owner;

   MultimapListIterator(MultimapList owner) {
      this.owner = owner;
      super(owner);
   }

   /**
    * Starts the delegate at the given index, using the backing list's own listIterator(index).
    */
   MultimapListIterator(MultimapList owner, int index) {
      this.owner = owner;
      super(owner, ((List)owner.delegate).listIterator(index));
   }

   // Registers the owning list once the first element is added to it.
   @Override
   public final void add(Object element) {
      MultimapList list = this.owner;
      // Emptiness is captured before the add, because after the add the list is never empty and
      // the owner would never be registered.
      boolean wasEmpty = list.isEmpty();
      this.validate();
      ((ListIterator)this.delegate).add(element);
      if (wasEmpty) {
         list.register();
      }

   }

   @Override
   public final boolean hasPrevious() {
      this.validate();
      return ((ListIterator)this.delegate).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      this.validate();
      return ((ListIterator)this.delegate).nextIndex();
   }

   @Override
   public final Object previous() {
      this.validate();
      return ((ListIterator)this.delegate).previous();
   }

   @Override
   public final int previousIndex() {
      this.validate();
      return ((ListIterator)this.delegate).previousIndex();
   }

   /**
    * Replacing an element does not change whether the list is empty, so there is no register call
    * here.
    */
   @Override
   public final void set(Object element) {
      this.validate();
      ((ListIterator)this.delegate).set(element);
   }
}
