/*
 * Abstract DiffUtil item callback that also declares hooks for the row count, view-holder creation
 * and item binding. The item type passed to the constructors is not stored.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TypedRowBinder extends DiffUtil.ItemCallback<Object> {
   public final ItemBinder binder;

   public TypedRowBinder(Class itemType, ItemBinder binder) {
      this.binder = binder;
   }

   /**
    * With this constructor the binder stays null.
    */
   public TypedRowBinder(Class itemType) {
      this.binder = null;
   }

   public abstract int getRowCount();

   public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);

   public abstract void bindItem(Object item, RecyclerView.ViewHolder holder);
}
