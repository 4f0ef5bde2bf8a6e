/*
 * Pairs a row's TripleViewBinding, whose root becomes the item view, with the helper and strings
 * source that whoever binds the row needs. Both are only stored here.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A saved search's row with its action button. */
public final class SavedSearchViewHolder extends RecyclerView.ViewHolder {
    public final TripleViewBinding binding;
    public final SearchTransitionHelper transitionHelper;
    public final StringsDataSource stringsDataSource;

    public SavedSearchViewHolder(TripleViewBinding binding, SearchTransitionHelper transitionHelper, StringsDataSource stringsDataSource) {
        super(binding.root);
        this.binding = binding;
        this.transitionHelper = transitionHelper;
        this.stringsDataSource = stringsDataSource;
    }
}
