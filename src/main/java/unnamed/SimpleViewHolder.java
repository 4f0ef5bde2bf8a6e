package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final EventsCardController adapter;
    public final ItemBinding3 binding;

    public SimpleViewHolder(EventsCardController eventsCardController, ItemBinding3 itemBinding3) {
        // The binding's root must be a LinearLayout, or this cast throws.
        super((LinearLayout) itemBinding3.root);
        this.adapter = eventsCardController;
        this.binding = itemBinding3;
    }
}
