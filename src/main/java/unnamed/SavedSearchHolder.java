package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One saved search's row (item_saved_search_layout); listener takes the row's taps. */
public final class SavedSearchHolder extends RecyclerView.ViewHolder {
    public final ErrorBinding binding;
    public final ItemBinder listener;

    public SavedSearchHolder(ErrorBinding binding, ItemBinder listener) {
        super((View) binding.primary);
        this.binding = binding;
        this.listener = listener;
    }
}
