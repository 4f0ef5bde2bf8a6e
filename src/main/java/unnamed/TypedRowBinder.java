package unnamed;

import android.view.ViewGroup;

/**
 * binder is null when the one-argument constructor is used; itemType is never stored.
 */
public abstract class TypedRowBinder extends DiffCallbackBase {
   public final ItemBinder binder;

   public TypedRowBinder(Class itemType, ItemBinder binder) {
      this.binder = binder;
   }

   public TypedRowBinder(Class itemType) {
      this.binder = null;
   }

   public abstract int getRowCount();

   public abstract androidx.recyclerview.widget.o createItemViewHolder(ViewGroup parent);

   public abstract void bindItem(Object item, androidx.recyclerview.widget.o holder);
}
