/*
 * Holds a binding whose root is a FrameLayoutButton, along with the ItemBinder that goes with the
 * row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

public final class ButtonViewHolder extends RecyclerView.ViewHolder
{
    public final TwoViewBinding binding;
    public final ItemBinder callback;

    public ButtonViewHolder(final TwoViewBinding binding, final ItemBinder callback) {
        // The cast throws ClassCastException if the binding's root is any other view type.
        super((FrameLayoutButton)binding.root);
        this.binding = binding;
        this.callback = callback;
    }
}
