/*
 * Row holder whose item view is the binding's LinearLayout root. It keeps that binding and an
 * events card controller.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final EventsCardController adapter;
    public final TwoViewBinding binding;

    public SimpleViewHolder(EventsCardController eventsCardController, TwoViewBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = eventsCardController;
        this.binding = binding;
    }
}
