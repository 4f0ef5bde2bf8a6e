/*
 * RecyclerView holder that only wraps the given item view, adding no state or behavior.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ElementViewHolder extends RecyclerView.ViewHolder {

    public ElementViewHolder(View itemView) {
        super(itemView);
    }
}
