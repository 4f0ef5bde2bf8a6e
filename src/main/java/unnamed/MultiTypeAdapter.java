/*
 * Shows a list of objects of mixed classes, delegating each row's view type, holder creation,
 * binding and diffing to the TypedRowBinder mapped to the item's exact class. The same map feeds
 * both the adapter and its RowDiff.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * A list of mixed rows: each item's class picks its row type in renderers, whose layout id is
 * also the view type. Two items are compared by their row type only when they share a class.
 */
public class MultiTypeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Map<Class<?>, TypedRowBinder> renderers;

    /**
     * The raw map is shared, not copied, by the adapter and RowDiff, so both see later changes to
     * it.
     */
    public MultiTypeAdapter(Map renderers) {
        super(new RowDiff(renderers));
        this.renderers = renderers;
    }

    public void submitItems(List items) {
        submitList(items);
    }

    /**
     * Looks up by exact class, so an instance of a subclass of a mapped class finds no binder and
     * gets null.
     */
    private TypedRowBinder rowType(Object item) {
        return renderers.get(item.getClass());
    }

    @Override
    public int getItemViewType(int position) {
        return rowType(getItem(position)).getRowCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first binder, in the map's iteration order, whose getRowCount equals viewType builds
        // the holder.
        for (TypedRowBinder binder : renderers.values()) {
            if (binder.getRowCount() == viewType) {
                return binder.createItemViewHolder(parent);
            }
        }
        throw new IllegalStateException("No row type for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        rowType(item).bindItem(item, holder);
    }

    private static final class RowDiff extends DiffUtil.ItemCallback<Object> {
        private final Map<Class<?>, TypedRowBinder> renderers;

        RowDiff(Map<Class<?>, TypedRowBinder> renderers) {
            this.renderers = renderers;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // The class check runs first, so a binder is only asked about two items of its own
            // class.
            return oldItem.getClass() == newItem.getClass() && renderers.get(oldItem.getClass()).areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.getClass() == newItem.getClass() && renderers.get(oldItem.getClass()).areContentsTheSame(oldItem, newItem);
        }
    }
}
