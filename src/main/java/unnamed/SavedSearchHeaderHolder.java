package unnamed;


import androidx.recyclerview.widget.RecyclerView;

/** The saved-searches heading row (item_saved_search_header_layout); listener takes its view-all taps. */
public final class SavedSearchHeaderHolder extends RecyclerView.ViewHolder {
    public final TwoViewBinding binding;
    public final ItemBinder listener;

    public SavedSearchHeaderHolder(TwoViewBinding binding, ItemBinder listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
