package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A member library's row: its binding, what choosing it does, the texts it announces and the
 * subdomain of the library chosen now.
 */
public final class ConsortiumMemberViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewBinding binding;
    public final ItemBinder clickListener;
    public final StringsDataSource stringsDataSource;
    public final String selectedSubdomain;

    public ConsortiumMemberViewHolder(ItemViewBinding binding, ItemBinder clickListener, StringsDataSource stringsDataSource, String selectedSubdomain) {
        super((android.view.View) binding.context);
        this.binding = binding;
        this.clickListener = clickListener;
        this.stringsDataSource = stringsDataSource;
        this.selectedSubdomain = selectedSubdomain;
    }
}
