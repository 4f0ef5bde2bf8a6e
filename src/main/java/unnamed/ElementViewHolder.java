package unnamed;

import android.view.View;

/**
 * Holds itemView for the list and adds no state of its own.
 */
public final class ElementViewHolder extends androidx.recyclerview.widget.o {

    public ElementViewHolder(View itemView) {
        super(itemView);
    }
}
