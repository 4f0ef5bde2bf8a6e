/*
 * A final view holder that adds nothing beyond passing its view to RecyclerViewHolder.
 */
package unnamed;

import android.view.View;

public final class ViewHolderBase extends RecyclerViewHolder {
    public ViewHolderBase(final View view) {
        super(view);
    }
}
