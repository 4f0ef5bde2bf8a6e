package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final ItemBinding2 binding;

  public BindingViewHolder(ItemBinding2 binding) {
    // The holder's item view is the binding's root layout.
    super(binding.root);
    this.binding = binding;
  }
}
