package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The base of the app's one-row-kind list adapters: a subclass names its row layout and makes its
 * holder; each row's item goes to the holder's {@link Binder#bind}.
 */
public abstract class SingleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = Collections.emptyList();

    public abstract int getLayoutId();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /** Shows the given rows in place of the current ones. */
    public void submitList(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Binder) holder).bind(items.get(position));
    }
}
