package unnamed;

import android.view.View;

/** View binding of a saved search row with its action (item_saved_search_action_layout). */
public final class TripleViewBinding {
    public final int kind;
    public final View root;
    public final Object actionImageButton;
    public final Object titleTextView;

    public TripleViewBinding(Object root, Object actionImageButton, Object titleTextView, int kind) {
        this.kind = kind;
        this.root = (View) root;
        this.actionImageButton = actionImageButton;
        this.titleTextView = titleTextView;
    }
}
