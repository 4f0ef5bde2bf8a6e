/*
 * Carries a card row's binding, view model and actions for whoever binds the row; it sets no views
 * itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A stored library card's row in the account switcher. */
public final class SwitchUserViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewBinding binding;
    public final CardsViewModel viewModel;
    public final CardsActions actions;

    public SwitchUserViewHolder(ItemViewBinding binding, CardsViewModel viewModel, CardsActions actions) {
        // The binding's context field becomes itemView.
        super((android.view.View) binding.context);
        this.binding = binding;
        this.viewModel = viewModel;
        this.actions = actions;
    }
}
