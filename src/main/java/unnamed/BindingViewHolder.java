/*
 * RecyclerView holder that keeps a TwoTextRowBinding and uses its root view as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final TwoTextRowBinding binding;

  public BindingViewHolder(TwoTextRowBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
