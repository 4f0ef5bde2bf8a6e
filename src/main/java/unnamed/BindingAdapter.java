package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Renders one class of list item for a {@link MultiTypeAdapter}: makes its holder, binds it, and
 * tells two items apart. {@link #getRowCount()} is the row's layout, which is also its view type.
 */
public abstract class BindingAdapter {
    public final Class itemClass;
    public final ViewHolderBinder binder;

    public BindingAdapter(Class itemClass, ViewHolderBinder binder) {
        this.itemClass = itemClass;
        this.binder = binder;
    }

    public BindingAdapter(Class itemClass) {
        this(itemClass, null);
    }

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public abstract void bindItem(Object item, RecyclerView.ViewHolder holder);

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);

    public abstract int getRowCount();
}
